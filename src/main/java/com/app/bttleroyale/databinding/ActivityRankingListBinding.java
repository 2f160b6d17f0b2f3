/*
 * Gives typed access to the twenty child views of the ranking-list layout, so callers avoid their
 * own id lookups. Both inflate overloads end in bind, and a caller can also pass an already
 * inflated root straight to bind. bind finds each required view by id in a fixed order. It then
 * either returns a binding holding final references to all of them plus the root, or throws on the
 * first id it cannot find. Nothing here sets text, listeners or any other state on the views.
 */
package com.app.bttleroyale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.bttleroyale.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityRankingListBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts it to LinearLayout, so a layout whose root is another
   * type fails with a ClassCastException rather than a missing-id error.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final CircleImageView ivAvatar1;

  @NonNull
  public final CircleImageView ivAvatar2;

  @NonNull
  public final CircleImageView ivAvatar3;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivNo1;

  @NonNull
  public final ImageView ivNo2;

  @NonNull
  public final ImageView ivNo3;

  @NonNull
  public final LinearLayout llBottomMineInfo;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Not a view but a nested binding, created in bind from the view found under R.id.toolbar, so
   * the title bar's own children are reached through this object.
   */
  @NonNull
  public final LayoutTitleBarBinding toolbar;

  @NonNull
  public final TextView tvSpaceShard1;

  @NonNull
  public final TextView tvSpaceShard2;

  @NonNull
  public final TextView tvSpaceShard3;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvUserName1;

  @NonNull
  public final TextView tvUserName2;

  @NonNull
  public final TextView tvUserName3;

  @NonNull
  public final TextView tvWinCount;

  /**
   * Private so every instance comes from bind, which has already null-checked each argument; the
   * constructor only stores references and performs no checks of its own.
   */
  private ActivityRankingListBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull CircleImageView ivAvatar1,
      @NonNull CircleImageView ivAvatar2, @NonNull CircleImageView ivAvatar3,
      @NonNull ImageView ivBg, @NonNull ImageView ivNo1, @NonNull ImageView ivNo2,
      @NonNull ImageView ivNo3, @NonNull LinearLayout llBottomMineInfo,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull LayoutTitleBarBinding toolbar, @NonNull TextView tvSpaceShard1,
      @NonNull TextView tvSpaceShard2, @NonNull TextView tvSpaceShard3, @NonNull TextView tvStatus,
      @NonNull TextView tvUserName1, @NonNull TextView tvUserName2, @NonNull TextView tvUserName3,
      @NonNull TextView tvWinCount) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivAvatar1 = ivAvatar1;
    this.ivAvatar2 = ivAvatar2;
    this.ivAvatar3 = ivAvatar3;
    this.ivBg = ivBg;
    this.ivNo1 = ivNo1;
    this.ivNo2 = ivNo2;
    this.ivNo3 = ivNo3;
    this.llBottomMineInfo = llBottomMineInfo;
    this.recyclerview = recyclerview;
    this.smartRefreshLayout = smartRefreshLayout;
    this.toolbar = toolbar;
    this.tvSpaceShard1 = tvSpaceShard1;
    this.tvSpaceShard2 = tvSpaceShard2;
    this.tvSpaceShard3 = tvSpaceShard3;
    this.tvStatus = tvStatus;
    this.tvUserName1 = tvUserName1;
    this.tvUserName2 = tvUserName2;
    this.tvUserName3 = tvUserName3;
    this.tvWinCount = tvWinCount;
  }

  /**
   * Returns the root with its concrete LinearLayout type, narrowing the plain View type of the
   * ViewBinding interface.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached; the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static ActivityRankingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot false so parent only supplies layout params; attaching separately
    // below keeps the layout's own root as the value handed to bind, whereas an attaching inflate
    // would return the parent instead.
    View root = inflater.inflate(R.layout.activity_ranking_list, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null because addView is called
    // on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labeled block lets any failed lookup jump straight to the error path with id still set to
   * the failing id. Example: if ivAvatar and ivAvatar1 are found but ivAvatar2 is not, the break
   * leaves id as R.id.ivAvatar2, and the exception names that resource even if later views are
   * also missing.
   */
  @NonNull
  public static ActivityRankingListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivAvatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivAvatar1;
      CircleImageView ivAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar1 == null) {
        break missingId;
      }

      id = R.id.ivAvatar2;
      CircleImageView ivAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar2 == null) {
        break missingId;
      }

      id = R.id.ivAvatar3;
      CircleImageView ivAvatar3 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar3 == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivNo1;
      ImageView ivNo1 = ViewBindings.findChildViewById(rootView, id);
      if (ivNo1 == null) {
        break missingId;
      }

      id = R.id.ivNo2;
      ImageView ivNo2 = ViewBindings.findChildViewById(rootView, id);
      if (ivNo2 == null) {
        break missingId;
      }

      id = R.id.ivNo3;
      ImageView ivNo3 = ViewBindings.findChildViewById(rootView, id);
      if (ivNo3 == null) {
        break missingId;
      }

      id = R.id.llBottomMineInfo;
      LinearLayout llBottomMineInfo = ViewBindings.findChildViewById(rootView, id);
      if (llBottomMineInfo == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because its contents are wrapped by a separate binding class; the
      // nested binding is created only after the null check, so a missing toolbar is reported here
      // by its id.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutTitleBarBinding binding_toolbar = LayoutTitleBarBinding.bind(toolbar);

      id = R.id.tvSpaceShard1;
      TextView tvSpaceShard1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpaceShard1 == null) {
        break missingId;
      }

      id = R.id.tvSpaceShard2;
      TextView tvSpaceShard2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpaceShard2 == null) {
        break missingId;
      }

      id = R.id.tvSpaceShard3;
      TextView tvSpaceShard3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpaceShard3 == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvUserName1;
      TextView tvUserName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName1 == null) {
        break missingId;
      }

      id = R.id.tvUserName2;
      TextView tvUserName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName2 == null) {
        break missingId;
      }

      id = R.id.tvUserName3;
      TextView tvUserName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName3 == null) {
        break missingId;
      }

      id = R.id.tvWinCount;
      TextView tvWinCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWinCount == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so no partially filled binding can ever be
      // returned.
      return new ActivityRankingListBinding((LinearLayout) rootView, ivAvatar, ivAvatar1, ivAvatar2,
          ivAvatar3, ivBg, ivNo1, ivNo2, ivNo3, llBottomMineInfo, recyclerview, smartRefreshLayout,
          binding_toolbar, tvSpaceShard1, tvSpaceShard2, tvSpaceShard3, tvStatus, tvUserName1,
          tvUserName2, tvUserName3, tvWinCount);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
