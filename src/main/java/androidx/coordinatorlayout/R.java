package androidx.coordinatorlayout;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int coordinatorLayoutStyle = 2130903420;
        public static int keylines = 2130903736;
        public static int layout_anchor = 2130903748;
        public static int layout_anchorGravity = 2130903749;
        public static int layout_behavior = 2130903750;
        public static int layout_dodgeInsetEdges = 2130903799;
        public static int layout_insetEdge = 2130903809;
        public static int layout_keyline = 2130903810;
        public static int statusBarBackground = 2130904228;

        private attr() {
        }
    }

    public static final class id {
        public static int bottom = 2131296387;
        public static int end = 2131296521;
        public static int left = 2131296785;
        public static int none = 2131296980;
        public static int right = 2131297050;
        public static int start = 2131297137;
        public static int top = 2131297194;

        private id() {
        }
    }

    public static final class style {
        public static int Widget_Support_CoordinatorLayout = 2131887264;

        private style() {
        }
    }

    public static final class styleable {
        public static int CoordinatorLayout_Layout_android_layout_gravity = 0;
        public static int CoordinatorLayout_Layout_layout_anchor = 1;
        public static int CoordinatorLayout_Layout_layout_anchorGravity = 2;
        public static int CoordinatorLayout_Layout_layout_behavior = 3;
        public static int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 4;
        public static int CoordinatorLayout_Layout_layout_insetEdge = 5;
        public static int CoordinatorLayout_Layout_layout_keyline = 6;
        public static int CoordinatorLayout_keylines = 0;
        public static int CoordinatorLayout_statusBarBackground = 1;
        public static int[] CoordinatorLayout = {2130903736, 2130904228};
        public static int[] CoordinatorLayout_Layout = {16842931, 2130903748, 2130903749, 2130903750, 2130903799, 2130903809, 2130903810};

        private styleable() {
        }
    }
}
