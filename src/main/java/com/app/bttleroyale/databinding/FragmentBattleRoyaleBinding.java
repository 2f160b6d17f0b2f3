/*
 * Binds the views of the fragment_battle_royale layout to typed, final fields, so callers can
 * reach them without their own id lookups. A caller either inflates the layout through one of the
 * two inflate methods, which pass the new root to bind, or passes an already inflated root
 * straight to bind. bind looks up each required id under that root in a fixed order. Only when
 * every lookup succeeds does it build the object through the private constructor; otherwise the
 * first missing id ends in a NullPointerException naming it. The object holds no state beyond
 * these references, and getRoot returns the root.
 */
package com.app.bttleroyale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.bttleroyale.R;
import com.app.bttleroyale.widget.RoleView;
import com.app.bttleroyale.widget.SSBoomViewV1;
import com.app.bttleroyale.widget.StatusView;
import com.app.bttleroyale.widget.StrokeTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ViewBinding, which requires only getRoot; every other member belongs to this layout
 * alone. Instances come only from bind, because the constructor is private, so no field can hold a
 * view that bind did not find and check.
 */
public final class FragmentBattleRoyaleBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed through getRoot. bind casts whatever
   * root it is given to ConstraintLayout, so a root of any other type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnDebug1 through btnDebug9 are the Buttons found under the ids of the same names. Like every
   * public field here they are final, and because bind builds nothing when a lookup fails, they
   * are never null in a built instance.
   */
  @NonNull
  public final Button btnDebug1;

  @NonNull
  public final Button btnDebug2;

  @NonNull
  public final Button btnDebug3;

  @NonNull
  public final Button btnDebug4;

  @NonNull
  public final Button btnDebug5;

  @NonNull
  public final Button btnDebug6;

  @NonNull
  public final Button btnDebug7;

  @NonNull
  public final Button btnDebug8;

  @NonNull
  public final Button btnDebug9;

  /**
   * The four btnRecord buttons are looked up in name order (Bottom, End, Start, Top). That is also
   * the order in which bind reports a missing one, which need not match their order in the layout.
   */
  @NonNull
  public final Button btnRecordBottom;

  @NonNull
  public final Button btnRecordEnd;

  @NonNull
  public final Button btnRecordStart;

  @NonNull
  public final Button btnRecordTop;

  /**
   * cl and the five cl-prefixed fields that follow are ConstraintLayouts. The lookup's result type
   * is inferred from these fields, so a view under one of these ids that is not a ConstraintLayout
   * fails with a ClassCastException rather than a missing-view error.
   */
  @NonNull
  public final ConstraintLayout cl;

  /**
   * clGameCountdownOver, clGameFail and clGameSuccess are each found by their own id. bind does
   * not touch their visibility, so they start in whatever state the layout declares.
   */
  @NonNull
  public final ConstraintLayout clGameCountdownOver;

  @NonNull
  public final ConstraintLayout clGameFail;

  @NonNull
  public final ConstraintLayout clGameSuccess;

  @NonNull
  public final ConstraintLayout clPutInSSInput;

  @NonNull
  public final ConstraintLayout clPutInSSList;

  /**
   * The only EditText the binding exposes; the field refers to the view itself, so reading or
   * setting its text acts on the live view.
   */
  @NonNull
  public final EditText etPutInSSInput;

  /**
   * ivBgmStatus through ivRecord are typed ImageView, so any view class that extends ImageView
   * under these ids satisfies the inferred cast in bind.
   */
  @NonNull
  public final ImageView ivBgmStatus;

  /**
   * Typed as CircleImageView from the de.hdodenhof library rather than ImageView, so callers get
   * that class's own methods without a cast. bind needs that class or a subclass under this id.
   */
  @NonNull
  public final CircleImageView ivChangeRole;

  @NonNull
  public final ImageView ivChangeRoleImage;

  @NonNull
  public final ImageView ivCleanSS;

  @NonNull
  public final ImageView ivHouseDoor;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final ImageView ivMapBottom;

  @NonNull
  public final ImageView ivRankingList;

  @NonNull
  public final ImageView ivRecord;

  /**
   * ivRoom1Select to ivRoom8Select, together with ivRoomDoor1 to 8, tvRoomName1 to 8 and tvRoomSS1
   * to 8, form four sets of eight fields numbered 1 to 8. The same number across sets refers to
   * views with matching numbered ids. The binding offers no array, so code that handles all eight
   * must name each field.
   */
  @NonNull
  public final ImageView ivRoom1Select;

  @NonNull
  public final ImageView ivRoom2Select;

  @NonNull
  public final ImageView ivRoom3Select;

  @NonNull
  public final ImageView ivRoom4Select;

  @NonNull
  public final ImageView ivRoom5Select;

  @NonNull
  public final ImageView ivRoom6Select;

  @NonNull
  public final ImageView ivRoom7Select;

  @NonNull
  public final ImageView ivRoom8Select;

  /**
   * The eight ivRoomDoor fields each get a separate lookup. A layout with only five of these ids
   * fails bind at ivRoomDoor6, the first absent number.
   */
  @NonNull
  public final ImageView ivRoomDoor1;

  @NonNull
  public final ImageView ivRoomDoor2;

  @NonNull
  public final ImageView ivRoomDoor3;

  @NonNull
  public final ImageView ivRoomDoor4;

  @NonNull
  public final ImageView ivRoomDoor5;

  @NonNull
  public final ImageView ivRoomDoor6;

  @NonNull
  public final ImageView ivRoomDoor7;

  @NonNull
  public final ImageView ivRoomDoor8;

  @NonNull
  public final ImageView ivShowChangePutSS;

  @NonNull
  public final ImageView ivWerewolfCountdown;

  /**
   * Typed LinearLayout, so if the layout switches any of these ids to another ViewGroup class, the
   * field, the constructor parameter and the lookup must change with it, or bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout llChangePutInSS;

  @NonNull
  public final LinearLayout llGameDes;

  @NonNull
  public final LinearLayout llPutInContainer;

  @NonNull
  public final LinearLayout llWerewolfCountdown;

  /**
   * nvLog is a NestedScrollView. It sits beside tvLog in the field list, but bind looks each one
   * up by its own id, and nothing in this class links the two.
   */
  @NonNull
  public final NestedScrollView nvLog;

  /**
   * roleView, ssBoomView and statusView, and the StrokeTextView fields below, use the app's own
   * widget classes from com.app.bttleroyale.widget. The binding only finds and stores them and
   * calls no method on them.
   */
  @NonNull
  public final RoleView roleView;

  /**
   * This class sets no adapter or layout manager on the RecyclerView; it only hands over the view
   * found under rvPutinList.
   */
  @NonNull
  public final RecyclerView rvPutinList;

  @NonNull
  public final SSBoomViewV1 ssBoomView;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TextView tvCurrentSelectPutInSS;

  @NonNull
  public final TextView tvGameCountdown;

  @NonNull
  public final TextView tvGameDes;

  @NonNull
  public final TextView tvKillRoom;

  @NonNull
  public final TextView tvLog;

  @NonNull
  public final TextView tvPutInSS;

  /**
   * tvRoomName1 to 8 are plain TextViews, while the matching tvRoomSS1 to 8 below are
   * StrokeTextViews. Changing the class of one of these ids in the layout means changing the
   * field, the constructor parameter and the lookup together.
   */
  @NonNull
  public final TextView tvRoomName1;

  @NonNull
  public final TextView tvRoomName2;

  @NonNull
  public final TextView tvRoomName3;

  @NonNull
  public final TextView tvRoomName4;

  @NonNull
  public final TextView tvRoomName5;

  @NonNull
  public final TextView tvRoomName6;

  @NonNull
  public final TextView tvRoomName7;

  @NonNull
  public final TextView tvRoomName8;

  @NonNull
  public final StrokeTextView tvRoomSS1;

  @NonNull
  public final StrokeTextView tvRoomSS2;

  @NonNull
  public final StrokeTextView tvRoomSS3;

  @NonNull
  public final StrokeTextView tvRoomSS4;

  @NonNull
  public final StrokeTextView tvRoomSS5;

  @NonNull
  public final StrokeTextView tvRoomSS6;

  @NonNull
  public final StrokeTextView tvRoomSS7;

  @NonNull
  public final StrokeTextView tvRoomSS8;

  /**
   * Like the other TextView fields, these hold the views only; the binding writes no text into any
   * of them.
   */
  @NonNull
  public final TextView tvSuccessPutInMoney;

  @NonNull
  public final TextView tvSuccessReward;

  @NonNull
  public final TextView tvTotalSS;

  /**
   * The three fields typed as bare View accept any view class under their ids, so bind can fail on
   * them only when the id is absent, never on type.
   */
  @NonNull
  public final View vGameFailBg;

  @NonNull
  public final View vGameSuccessBg;

  @NonNull
  public final View vPutSSListClickClose;

  /**
   * Private, so only bind can create an instance, and only after checking every view. The
   * parameters follow the field order one to one, so adding a view means inserting it at the same
   * position here, in the assignments below, and in the call inside bind.
   */
  private FragmentBattleRoyaleBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnDebug1,
      @NonNull Button btnDebug2, @NonNull Button btnDebug3, @NonNull Button btnDebug4,
      @NonNull Button btnDebug5, @NonNull Button btnDebug6, @NonNull Button btnDebug7,
      @NonNull Button btnDebug8, @NonNull Button btnDebug9, @NonNull Button btnRecordBottom,
      @NonNull Button btnRecordEnd, @NonNull Button btnRecordStart, @NonNull Button btnRecordTop,
      @NonNull ConstraintLayout cl, @NonNull ConstraintLayout clGameCountdownOver,
      @NonNull ConstraintLayout clGameFail, @NonNull ConstraintLayout clGameSuccess,
      @NonNull ConstraintLayout clPutInSSInput, @NonNull ConstraintLayout clPutInSSList,
      @NonNull EditText etPutInSSInput, @NonNull ImageView ivBgmStatus,
      @NonNull CircleImageView ivChangeRole, @NonNull ImageView ivChangeRoleImage,
      @NonNull ImageView ivCleanSS, @NonNull ImageView ivHouseDoor, @NonNull ImageView ivMap,
      @NonNull ImageView ivMapBottom, @NonNull ImageView ivRankingList,
      @NonNull ImageView ivRecord, @NonNull ImageView ivRoom1Select,
      @NonNull ImageView ivRoom2Select, @NonNull ImageView ivRoom3Select,
      @NonNull ImageView ivRoom4Select, @NonNull ImageView ivRoom5Select,
      @NonNull ImageView ivRoom6Select, @NonNull ImageView ivRoom7Select,
      @NonNull ImageView ivRoom8Select, @NonNull ImageView ivRoomDoor1,
      @NonNull ImageView ivRoomDoor2, @NonNull ImageView ivRoomDoor3,
      @NonNull ImageView ivRoomDoor4, @NonNull ImageView ivRoomDoor5,
      @NonNull ImageView ivRoomDoor6, @NonNull ImageView ivRoomDoor7,
      @NonNull ImageView ivRoomDoor8, @NonNull ImageView ivShowChangePutSS,
      @NonNull ImageView ivWerewolfCountdown, @NonNull LinearLayout llChangePutInSS,
      @NonNull LinearLayout llGameDes, @NonNull LinearLayout llPutInContainer,
      @NonNull LinearLayout llWerewolfCountdown, @NonNull NestedScrollView nvLog,
      @NonNull RoleView roleView, @NonNull RecyclerView rvPutinList,
      @NonNull SSBoomViewV1 ssBoomView, @NonNull StatusView statusView,
      @NonNull TextView tvCurrentSelectPutInSS, @NonNull TextView tvGameCountdown,
      @NonNull TextView tvGameDes, @NonNull TextView tvKillRoom, @NonNull TextView tvLog,
      @NonNull TextView tvPutInSS, @NonNull TextView tvRoomName1, @NonNull TextView tvRoomName2,
      @NonNull TextView tvRoomName3, @NonNull TextView tvRoomName4, @NonNull TextView tvRoomName5,
      @NonNull TextView tvRoomName6, @NonNull TextView tvRoomName7, @NonNull TextView tvRoomName8,
      @NonNull StrokeTextView tvRoomSS1, @NonNull StrokeTextView tvRoomSS2,
      @NonNull StrokeTextView tvRoomSS3, @NonNull StrokeTextView tvRoomSS4,
      @NonNull StrokeTextView tvRoomSS5, @NonNull StrokeTextView tvRoomSS6,
      @NonNull StrokeTextView tvRoomSS7, @NonNull StrokeTextView tvRoomSS8,
      @NonNull TextView tvSuccessPutInMoney, @NonNull TextView tvSuccessReward,
      @NonNull TextView tvTotalSS, @NonNull View vGameFailBg, @NonNull View vGameSuccessBg,
      @NonNull View vPutSSListClickClose) {
    // Plain reference assignments with no checks. The @NonNull promise on each field rests
    // entirely on bind having rejected null lookups before this call.
    this.rootView = rootView;
    this.btnDebug1 = btnDebug1;
    this.btnDebug2 = btnDebug2;
    this.btnDebug3 = btnDebug3;
    this.btnDebug4 = btnDebug4;
    this.btnDebug5 = btnDebug5;
    this.btnDebug6 = btnDebug6;
    this.btnDebug7 = btnDebug7;
    this.btnDebug8 = btnDebug8;
    this.btnDebug9 = btnDebug9;
    this.btnRecordBottom = btnRecordBottom;
    this.btnRecordEnd = btnRecordEnd;
    this.btnRecordStart = btnRecordStart;
    this.btnRecordTop = btnRecordTop;
    this.cl = cl;
    this.clGameCountdownOver = clGameCountdownOver;
    this.clGameFail = clGameFail;
    this.clGameSuccess = clGameSuccess;
    this.clPutInSSInput = clPutInSSInput;
    this.clPutInSSList = clPutInSSList;
    this.etPutInSSInput = etPutInSSInput;
    this.ivBgmStatus = ivBgmStatus;
    this.ivChangeRole = ivChangeRole;
    this.ivChangeRoleImage = ivChangeRoleImage;
    this.ivCleanSS = ivCleanSS;
    this.ivHouseDoor = ivHouseDoor;
    this.ivMap = ivMap;
    this.ivMapBottom = ivMapBottom;
    this.ivRankingList = ivRankingList;
    this.ivRecord = ivRecord;
    this.ivRoom1Select = ivRoom1Select;
    this.ivRoom2Select = ivRoom2Select;
    this.ivRoom3Select = ivRoom3Select;
    this.ivRoom4Select = ivRoom4Select;
    this.ivRoom5Select = ivRoom5Select;
    this.ivRoom6Select = ivRoom6Select;
    this.ivRoom7Select = ivRoom7Select;
    this.ivRoom8Select = ivRoom8Select;
    this.ivRoomDoor1 = ivRoomDoor1;
    this.ivRoomDoor2 = ivRoomDoor2;
    this.ivRoomDoor3 = ivRoomDoor3;
    this.ivRoomDoor4 = ivRoomDoor4;
    this.ivRoomDoor5 = ivRoomDoor5;
    this.ivRoomDoor6 = ivRoomDoor6;
    this.ivRoomDoor7 = ivRoomDoor7;
    this.ivRoomDoor8 = ivRoomDoor8;
    this.ivShowChangePutSS = ivShowChangePutSS;
    this.ivWerewolfCountdown = ivWerewolfCountdown;
    this.llChangePutInSS = llChangePutInSS;
    this.llGameDes = llGameDes;
    this.llPutInContainer = llPutInContainer;
    this.llWerewolfCountdown = llWerewolfCountdown;
    this.nvLog = nvLog;
    this.roleView = roleView;
    this.rvPutinList = rvPutinList;
    this.ssBoomView = ssBoomView;
    this.statusView = statusView;
    this.tvCurrentSelectPutInSS = tvCurrentSelectPutInSS;
    this.tvGameCountdown = tvGameCountdown;
    this.tvGameDes = tvGameDes;
    this.tvKillRoom = tvKillRoom;
    this.tvLog = tvLog;
    this.tvPutInSS = tvPutInSS;
    this.tvRoomName1 = tvRoomName1;
    this.tvRoomName2 = tvRoomName2;
    this.tvRoomName3 = tvRoomName3;
    this.tvRoomName4 = tvRoomName4;
    this.tvRoomName5 = tvRoomName5;
    this.tvRoomName6 = tvRoomName6;
    this.tvRoomName7 = tvRoomName7;
    this.tvRoomName8 = tvRoomName8;
    this.tvRoomSS1 = tvRoomSS1;
    this.tvRoomSS2 = tvRoomSS2;
    this.tvRoomSS3 = tvRoomSS3;
    this.tvRoomSS4 = tvRoomSS4;
    this.tvRoomSS5 = tvRoomSS5;
    this.tvRoomSS6 = tvRoomSS6;
    this.tvRoomSS7 = tvRoomSS7;
    this.tvRoomSS8 = tvRoomSS8;
    this.tvSuccessPutInMoney = tvSuccessPutInMoney;
    this.tvSuccessReward = tvSuccessReward;
    this.tvTotalSS = tvTotalSS;
    this.vGameFailBg = vGameFailBg;
    this.vGameSuccessBg = vGameSuccessBg;
    this.vPutSSListClickClose = vPutSSListClickClose;
  }

  /**
   * Returns the same root instance on every call. The covariant return type ConstraintLayout
   * narrows the interface's View, so callers that need the layout type need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters from the XML have no parent to be
   * resolved against. Use the three-argument form when the container is known.
   */
  @NonNull
  public static FragmentBattleRoyaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls parent.addView
   * directly. With a parent and false, the parent only supplies layout parameters, and adding the
   * view is left to the caller.
   */
  @NonNull
  public static FragmentBattleRoyaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that inflate returns the layout's own root. Passing true would make
    // LayoutInflater return the parent instead, and bind would then search under the wrong view
    // and cast the parent to ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_battle_royale, parent, false);
    // Attaching happens only after inflation, so the view is added carrying the layout parameters
    // the parent produced during inflate.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing, the exception is thrown with the root
    // already added to parent. A caller that catches it is left with that view still in the
    // hierarchy.
    return bind(root);
  }

  /**
   * Takes any already inflated view whose subtree holds every required id; it neither inflates nor
   * attaches anything. Lookups stop at the first failure, so only one missing id is reported even
   * when several are absent.
   */
  @NonNull
  public static FragmentBattleRoyaleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the error.
    int id;
    // The labeled block lets any failed lookup skip the constructor call with a single break.
    // Leaving the block by falling out is the only path to the throw below, and returning from
    // inside it is the only way to succeed.
    missingId: {
      // Setting id before the lookup, not after, is what leaves id naming the view that was not
      // found when the break fires.
      id = R.id.btnDebug1;
      // findChildViewById searches below rootView, not rootView itself, and returns null when the
      // id is absent. The result type Button is inferred from this assignment, so a view of
      // another class under this id throws a ClassCastException here.
      Button btnDebug1 = ViewBindings.findChildViewById(rootView, id);
      if (btnDebug1 == null) {
        break missingId;
      }

      id = R.id.btnDebug2;
      Button btnDebug2 = ViewBindings.findChildViewById(rootView, id);
      if (btnDebug2 == null) {
        break missingId;
      }

      id = R.id.btnDebug3;
      Button btnDebug3 = ViewBindings.findChildViewById(rootView, id);
      if (btnDebug3 == null) {
        break missingId;
      }

      id = R.id.btnDebug4;
      Button btnDebug4 = ViewBindings.findChildViewById(rootView, id);
      if (btnDebug4 == null) {
        break missingId;
      }

      id = R.id.btnDebug5;
      Button btnDebug5 = ViewBindings.findChildViewById(rootView, id);
      if (btnDebug5 == null) {
        break missingId;
      }

      id = R.id.btnDebug6;
      Button btnDebug6 = ViewBindings.findChildViewById(rootView, id);
      if (btnDebug6 == null) {
        break missingId;
      }

      id = R.id.btnDebug7;
      Button btnDebug7 = ViewBindings.findChildViewById(rootView, id);
      if (btnDebug7 == null) {
        break missingId;
      }

      id = R.id.btnDebug8;
      Button btnDebug8 = ViewBindings.findChildViewById(rootView, id);
      if (btnDebug8 == null) {
        break missingId;
      }

      id = R.id.btnDebug9;
      Button btnDebug9 = ViewBindings.findChildViewById(rootView, id);
      if (btnDebug9 == null) {
        break missingId;
      }

      id = R.id.btnRecordBottom;
      Button btnRecordBottom = ViewBindings.findChildViewById(rootView, id);
      if (btnRecordBottom == null) {
        break missingId;
      }

      id = R.id.btnRecordEnd;
      Button btnRecordEnd = ViewBindings.findChildViewById(rootView, id);
      if (btnRecordEnd == null) {
        break missingId;
      }

      id = R.id.btnRecordStart;
      Button btnRecordStart = ViewBindings.findChildViewById(rootView, id);
      if (btnRecordStart == null) {
        break missingId;
      }

      id = R.id.btnRecordTop;
      Button btnRecordTop = ViewBindings.findChildViewById(rootView, id);
      if (btnRecordTop == null) {
        break missingId;
      }

      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.clGameCountdownOver;
      ConstraintLayout clGameCountdownOver = ViewBindings.findChildViewById(rootView, id);
      if (clGameCountdownOver == null) {
        break missingId;
      }

      id = R.id.clGameFail;
      ConstraintLayout clGameFail = ViewBindings.findChildViewById(rootView, id);
      if (clGameFail == null) {
        break missingId;
      }

      id = R.id.clGameSuccess;
      ConstraintLayout clGameSuccess = ViewBindings.findChildViewById(rootView, id);
      if (clGameSuccess == null) {
        break missingId;
      }

      id = R.id.clPutInSSInput;
      ConstraintLayout clPutInSSInput = ViewBindings.findChildViewById(rootView, id);
      if (clPutInSSInput == null) {
        break missingId;
      }

      id = R.id.clPutInSSList;
      ConstraintLayout clPutInSSList = ViewBindings.findChildViewById(rootView, id);
      if (clPutInSSList == null) {
        break missingId;
      }

      id = R.id.etPutInSSInput;
      EditText etPutInSSInput = ViewBindings.findChildViewById(rootView, id);
      if (etPutInSSInput == null) {
        break missingId;
      }

      id = R.id.ivBgmStatus;
      ImageView ivBgmStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivBgmStatus == null) {
        break missingId;
      }

      // Unlike the ImageView lookups around it, this assignment needs the view to be a
      // CircleImageView, so a plain ImageView under ivChangeRole fails here with a
      // ClassCastException rather than at the null check.
      id = R.id.ivChangeRole;
      CircleImageView ivChangeRole = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeRole == null) {
        break missingId;
      }

      id = R.id.ivChangeRoleImage;
      ImageView ivChangeRoleImage = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeRoleImage == null) {
        break missingId;
      }

      id = R.id.ivCleanSS;
      ImageView ivCleanSS = ViewBindings.findChildViewById(rootView, id);
      if (ivCleanSS == null) {
        break missingId;
      }

      id = R.id.ivHouseDoor;
      ImageView ivHouseDoor = ViewBindings.findChildViewById(rootView, id);
      if (ivHouseDoor == null) {
        break missingId;
      }

      id = R.id.ivMap;
      ImageView ivMap = ViewBindings.findChildViewById(rootView, id);
      if (ivMap == null) {
        break missingId;
      }

      id = R.id.ivMapBottom;
      ImageView ivMapBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivMapBottom == null) {
        break missingId;
      }

      id = R.id.ivRankingList;
      ImageView ivRankingList = ViewBindings.findChildViewById(rootView, id);
      if (ivRankingList == null) {
        break missingId;
      }

      id = R.id.ivRecord;
      ImageView ivRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.ivRoom1Select;
      ImageView ivRoom1Select = ViewBindings.findChildViewById(rootView, id);
      if (ivRoom1Select == null) {
        break missingId;
      }

      id = R.id.ivRoom2Select;
      ImageView ivRoom2Select = ViewBindings.findChildViewById(rootView, id);
      if (ivRoom2Select == null) {
        break missingId;
      }

      id = R.id.ivRoom3Select;
      ImageView ivRoom3Select = ViewBindings.findChildViewById(rootView, id);
      if (ivRoom3Select == null) {
        break missingId;
      }

      id = R.id.ivRoom4Select;
      ImageView ivRoom4Select = ViewBindings.findChildViewById(rootView, id);
      if (ivRoom4Select == null) {
        break missingId;
      }

      id = R.id.ivRoom5Select;
      ImageView ivRoom5Select = ViewBindings.findChildViewById(rootView, id);
      if (ivRoom5Select == null) {
        break missingId;
      }

      id = R.id.ivRoom6Select;
      ImageView ivRoom6Select = ViewBindings.findChildViewById(rootView, id);
      if (ivRoom6Select == null) {
        break missingId;
      }

      id = R.id.ivRoom7Select;
      ImageView ivRoom7Select = ViewBindings.findChildViewById(rootView, id);
      if (ivRoom7Select == null) {
        break missingId;
      }

      id = R.id.ivRoom8Select;
      ImageView ivRoom8Select = ViewBindings.findChildViewById(rootView, id);
      if (ivRoom8Select == null) {
        break missingId;
      }

      id = R.id.ivRoomDoor1;
      ImageView ivRoomDoor1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomDoor1 == null) {
        break missingId;
      }

      id = R.id.ivRoomDoor2;
      ImageView ivRoomDoor2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomDoor2 == null) {
        break missingId;
      }

      id = R.id.ivRoomDoor3;
      ImageView ivRoomDoor3 = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomDoor3 == null) {
        break missingId;
      }

      id = R.id.ivRoomDoor4;
      ImageView ivRoomDoor4 = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomDoor4 == null) {
        break missingId;
      }

      id = R.id.ivRoomDoor5;
      ImageView ivRoomDoor5 = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomDoor5 == null) {
        break missingId;
      }

      id = R.id.ivRoomDoor6;
      ImageView ivRoomDoor6 = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomDoor6 == null) {
        break missingId;
      }

      id = R.id.ivRoomDoor7;
      ImageView ivRoomDoor7 = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomDoor7 == null) {
        break missingId;
      }

      id = R.id.ivRoomDoor8;
      ImageView ivRoomDoor8 = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomDoor8 == null) {
        break missingId;
      }

      id = R.id.ivShowChangePutSS;
      ImageView ivShowChangePutSS = ViewBindings.findChildViewById(rootView, id);
      if (ivShowChangePutSS == null) {
        break missingId;
      }

      id = R.id.ivWerewolfCountdown;
      ImageView ivWerewolfCountdown = ViewBindings.findChildViewById(rootView, id);
      if (ivWerewolfCountdown == null) {
        break missingId;
      }

      id = R.id.llChangePutInSS;
      LinearLayout llChangePutInSS = ViewBindings.findChildViewById(rootView, id);
      if (llChangePutInSS == null) {
        break missingId;
      }

      id = R.id.llGameDes;
      LinearLayout llGameDes = ViewBindings.findChildViewById(rootView, id);
      if (llGameDes == null) {
        break missingId;
      }

      id = R.id.llPutInContainer;
      LinearLayout llPutInContainer = ViewBindings.findChildViewById(rootView, id);
      if (llPutInContainer == null) {
        break missingId;
      }

      id = R.id.llWerewolfCountdown;
      LinearLayout llWerewolfCountdown = ViewBindings.findChildViewById(rootView, id);
      if (llWerewolfCountdown == null) {
        break missingId;
      }

      id = R.id.nvLog;
      NestedScrollView nvLog = ViewBindings.findChildViewById(rootView, id);
      if (nvLog == null) {
        break missingId;
      }

      // The first of the app widget lookups. As with every other lookup, a missing roleView stops
      // bind here and leaves id set to R.id.roleView for the error message.
      id = R.id.roleView;
      RoleView roleView = ViewBindings.findChildViewById(rootView, id);
      if (roleView == null) {
        break missingId;
      }

      id = R.id.rvPutinList;
      RecyclerView rvPutinList = ViewBindings.findChildViewById(rootView, id);
      if (rvPutinList == null) {
        break missingId;
      }

      id = R.id.ssBoomView;
      SSBoomViewV1 ssBoomView = ViewBindings.findChildViewById(rootView, id);
      if (ssBoomView == null) {
        break missingId;
      }

      id = R.id.statusView;
      StatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tvCurrentSelectPutInSS;
      TextView tvCurrentSelectPutInSS = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentSelectPutInSS == null) {
        break missingId;
      }

      id = R.id.tvGameCountdown;
      TextView tvGameCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvGameCountdown == null) {
        break missingId;
      }

      id = R.id.tvGameDes;
      TextView tvGameDes = ViewBindings.findChildViewById(rootView, id);
      if (tvGameDes == null) {
        break missingId;
      }

      id = R.id.tvKillRoom;
      TextView tvKillRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvKillRoom == null) {
        break missingId;
      }

      id = R.id.tvLog;
      TextView tvLog = ViewBindings.findChildViewById(rootView, id);
      if (tvLog == null) {
        break missingId;
      }

      id = R.id.tvPutInSS;
      TextView tvPutInSS = ViewBindings.findChildViewById(rootView, id);
      if (tvPutInSS == null) {
        break missingId;
      }

      id = R.id.tvRoomName1;
      TextView tvRoomName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName1 == null) {
        break missingId;
      }

      id = R.id.tvRoomName2;
      TextView tvRoomName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName2 == null) {
        break missingId;
      }

      id = R.id.tvRoomName3;
      TextView tvRoomName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName3 == null) {
        break missingId;
      }

      id = R.id.tvRoomName4;
      TextView tvRoomName4 = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName4 == null) {
        break missingId;
      }

      id = R.id.tvRoomName5;
      TextView tvRoomName5 = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName5 == null) {
        break missingId;
      }

      id = R.id.tvRoomName6;
      TextView tvRoomName6 = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName6 == null) {
        break missingId;
      }

      id = R.id.tvRoomName7;
      TextView tvRoomName7 = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName7 == null) {
        break missingId;
      }

      id = R.id.tvRoomName8;
      TextView tvRoomName8 = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName8 == null) {
        break missingId;
      }

      id = R.id.tvRoomSS1;
      StrokeTextView tvRoomSS1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomSS1 == null) {
        break missingId;
      }

      id = R.id.tvRoomSS2;
      StrokeTextView tvRoomSS2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomSS2 == null) {
        break missingId;
      }

      id = R.id.tvRoomSS3;
      StrokeTextView tvRoomSS3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomSS3 == null) {
        break missingId;
      }

      id = R.id.tvRoomSS4;
      StrokeTextView tvRoomSS4 = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomSS4 == null) {
        break missingId;
      }

      id = R.id.tvRoomSS5;
      StrokeTextView tvRoomSS5 = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomSS5 == null) {
        break missingId;
      }

      id = R.id.tvRoomSS6;
      StrokeTextView tvRoomSS6 = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomSS6 == null) {
        break missingId;
      }

      id = R.id.tvRoomSS7;
      StrokeTextView tvRoomSS7 = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomSS7 == null) {
        break missingId;
      }

      id = R.id.tvRoomSS8;
      StrokeTextView tvRoomSS8 = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomSS8 == null) {
        break missingId;
      }

      id = R.id.tvSuccessPutInMoney;
      TextView tvSuccessPutInMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessPutInMoney == null) {
        break missingId;
      }

      id = R.id.tvSuccessReward;
      TextView tvSuccessReward = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessReward == null) {
        break missingId;
      }

      id = R.id.tvTotalSS;
      TextView tvTotalSS = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSS == null) {
        break missingId;
      }

      // Typed View, so this lookup and the two after it can fail only by returning null.
      id = R.id.vGameFailBg;
      View vGameFailBg = ViewBindings.findChildViewById(rootView, id);
      if (vGameFailBg == null) {
        break missingId;
      }

      id = R.id.vGameSuccessBg;
      View vGameSuccessBg = ViewBindings.findChildViewById(rootView, id);
      if (vGameSuccessBg == null) {
        break missingId;
      }

      // The last lookup. On success the block is left by the return below, so the throw is never
      // reached with this id unless this view itself is missing.
      id = R.id.vPutSSListClickClose;
      View vPutSSListClickClose = ViewBindings.findChildViewById(rootView, id);
      if (vPutSSListClickClose == null) {
        break missingId;
      }

      // Reached only when all 84 lookups returned non-null. The root is cast here, after the
      // lookups, so a root that is not a ConstraintLayout is reported as a ClassCastException only
      // once every child id has been found.
      return new FragmentBattleRoyaleBinding((ConstraintLayout) rootView, btnDebug1, btnDebug2,
          btnDebug3, btnDebug4, btnDebug5, btnDebug6, btnDebug7, btnDebug8, btnDebug9,
          btnRecordBottom, btnRecordEnd, btnRecordStart, btnRecordTop, cl, clGameCountdownOver,
          clGameFail, clGameSuccess, clPutInSSInput, clPutInSSList, etPutInSSInput, ivBgmStatus,
          ivChangeRole, ivChangeRoleImage, ivCleanSS, ivHouseDoor, ivMap, ivMapBottom, ivRankingList,
          ivRecord, ivRoom1Select, ivRoom2Select, ivRoom3Select, ivRoom4Select, ivRoom5Select,
          ivRoom6Select, ivRoom7Select, ivRoom8Select, ivRoomDoor1, ivRoomDoor2, ivRoomDoor3,
          ivRoomDoor4, ivRoomDoor5, ivRoomDoor6, ivRoomDoor7, ivRoomDoor8, ivShowChangePutSS,
          ivWerewolfCountdown, llChangePutInSS, llGameDes, llPutInContainer, llWerewolfCountdown,
          nvLog, roleView, rvPutinList, ssBoomView, statusView, tvCurrentSelectPutInSS,
          tvGameCountdown, tvGameDes, tvKillRoom, tvLog, tvPutInSS, tvRoomName1, tvRoomName2,
          tvRoomName3, tvRoomName4, tvRoomName5, tvRoomName6, tvRoomName7, tvRoomName8, tvRoomSS1,
          tvRoomSS2, tvRoomSS3, tvRoomSS4, tvRoomSS5, tvRoomSS6, tvRoomSS7, tvRoomSS8,
          tvSuccessPutInMoney, tvSuccessReward, tvTotalSS, vGameFailBg, vGameSuccessBg,
          vPutSSListClickClose);
    }
    // id still holds the lookup that failed. For example, with btnDebug1 to btnDebug9 found but
    // btnRecordBottom missing, the break leaves id equal to R.id.btnRecordBottom, and
    // getResourceName turns it into the full name in package:id/btnRecordBottom form.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names only the first missing id in lookup order. After that view is restored, a
    // rerun may report another missing one further down the list.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
