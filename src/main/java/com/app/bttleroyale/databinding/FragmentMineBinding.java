/*
 * Ties the fragment_mine layout to typed, final references for 34 of its child views plus its
 * LinearLayout root. Callers either use inflate, which builds the view tree from the layout and
 * can add it to a parent, or pass an already built tree to bind. Both paths end in bind. bind
 * looks up every id in a fixed order and throws at the first one it cannot find. Only when all are
 * present does it call the private constructor, so an instance never holds a missing view. The
 * object keeps no other state, and it cannot be changed after construction.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.bttleroyale.R;
import com.app.bttleroyale.widget.StatusView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Final, and an instance can only come from the static factories, since the constructor is
 * private.
 */
public final class FragmentMineBinding implements ViewBinding {
  /**
   * The top view of the layout, stored exactly as bind received it. bind casts it to LinearLayout,
   * so a layout with a different root type fails with ClassCastException before this field is ever
   * set.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is one child view that bind found under the R.id entry of the same
   * name. None of them can be null once the object exists.
   */
  @NonNull
  public final ConstraintLayout clHonor;

  @NonNull
  public final ConstraintLayout clInvite;

  /**
   * Typed as CircleImageView, not plain ImageView. The lookup is generic, so a view of another
   * class under this id fails with ClassCastException at the assignment in bind rather than
   * returning null.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivMsgNotification;

  @NonNull
  public final LinearLayout llAbout;

  @NonNull
  public final LinearLayout llAddressBook;

  @NonNull
  public final LinearLayout llBank;

  @NonNull
  public final LinearLayout llContactService;

  @NonNull
  public final LinearLayout llLanguage;

  @NonNull
  public final LinearLayout llMineInfo;

  @NonNull
  public final LinearLayout llMyTeam;

  @NonNull
  public final LinearLayout llMyTeamContainer;

  @NonNull
  public final LinearLayout llPaymentSafe;

  @NonNull
  public final LinearLayout llSS;

  @NonNull
  public final LinearLayout llSpal;

  @NonNull
  public final LinearLayout llWallet;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TextView tvConnectWallet;

  @NonNull
  public final TextView tvGoHonor;

  @NonNull
  public final TextView tvGoInvite;

  @NonNull
  public final TextView tvHonorDes;

  @NonNull
  public final TextView tvInviteDes;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSpaceShard;

  @NonNull
  public final TextView tvSpal;

  @NonNull
  public final TextView tvSpalTitle;

  @NonNull
  public final TextView tvSpalWallet;

  @NonNull
  public final TextView tvSpalWalletTitle;

  @NonNull
  public final TextView tvTopUp;

  @NonNull
  public final TextView tvWithdraw;

  /**
   * Held as a plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View vLineAccountSafe;

  @NonNull
  public final View vPoint;

  private FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clHonor,
      @NonNull ConstraintLayout clInvite, @NonNull CircleImageView ivAvatar,
      @NonNull ImageView ivMsgNotification, @NonNull LinearLayout llAbout,
      @NonNull LinearLayout llAddressBook, @NonNull LinearLayout llBank,
      @NonNull LinearLayout llContactService, @NonNull LinearLayout llLanguage,
      @NonNull LinearLayout llMineInfo, @NonNull LinearLayout llMyTeam,
      @NonNull LinearLayout llMyTeamContainer, @NonNull LinearLayout llPaymentSafe,
      @NonNull LinearLayout llSS, @NonNull LinearLayout llSpal, @NonNull LinearLayout llWallet,
      @NonNull NestedScrollView nestedScrollView, @NonNull StatusView statusView,
      @NonNull TextView tvConnectWallet, @NonNull TextView tvGoHonor, @NonNull TextView tvGoInvite,
      @NonNull TextView tvHonorDes, @NonNull TextView tvInviteDes, @NonNull TextView tvLevel,
      @NonNull TextView tvName, @NonNull TextView tvSpaceShard, @NonNull TextView tvSpal,
      @NonNull TextView tvSpalTitle, @NonNull TextView tvSpalWallet,
      @NonNull TextView tvSpalWalletTitle, @NonNull TextView tvTopUp, @NonNull TextView tvWithdraw,
      @NonNull View vLineAccountSafe, @NonNull View vPoint) {
    this.rootView = rootView;
    this.clHonor = clHonor;
    this.clInvite = clInvite;
    this.ivAvatar = ivAvatar;
    this.ivMsgNotification = ivMsgNotification;
    this.llAbout = llAbout;
    this.llAddressBook = llAddressBook;
    this.llBank = llBank;
    this.llContactService = llContactService;
    this.llLanguage = llLanguage;
    this.llMineInfo = llMineInfo;
    this.llMyTeam = llMyTeam;
    this.llMyTeamContainer = llMyTeamContainer;
    this.llPaymentSafe = llPaymentSafe;
    this.llSS = llSS;
    this.llSpal = llSpal;
    this.llWallet = llWallet;
    this.nestedScrollView = nestedScrollView;
    this.statusView = statusView;
    this.tvConnectWallet = tvConnectWallet;
    this.tvGoHonor = tvGoHonor;
    this.tvGoInvite = tvGoInvite;
    this.tvHonorDes = tvHonorDes;
    this.tvInviteDes = tvInviteDes;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvSpaceShard = tvSpaceShard;
    this.tvSpal = tvSpal;
    this.tvSpalTitle = tvSpalTitle;
    this.tvSpalWallet = tvSpalWallet;
    this.tvSpalWalletTitle = tvSpalWalletTitle;
    this.tvTopUp = tvTopUp;
    this.tvWithdraw = tvWithdraw;
    this.vLineAccountSafe = vLineAccountSafe;
    this.vPoint = vPoint;
  }

  /**
   * Returns the same object that bind received, typed as LinearLayout. Adding this view to a
   * parent moves the whole bound tree with it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. With a null parent, LayoutInflater does not build
   * layout parameters for the root, so whoever later places the root must supply them.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so LayoutInflater can create layout parameters for the root from it, but
    // attaching is always false here. The view therefore joins the parent only through the
    // explicit addView below.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // When attachToParent is true, parent must not be null, or parent.addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment. If the layout lacks one of the ids, the root has already
    // been added to parent by the time bind throws.
    return bind(root);
  }

  /**
   * Accepts any already built view tree. It creates and attaches nothing, and only finds and
   * checks views.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup uses break to jump to the code after this labeled block. The block's only
    // normal exit is the return, so the lines after it run only when a view is missing.
    missingId: {
      // Lookups go in alphabetical order of the ids, and the first missing one ends the search.
      // For example, if both llBank and tvName were absent, the error would name llBank and tvName
      // would never be looked up.
      id = R.id.clHonor;
      ConstraintLayout clHonor = ViewBindings.findChildViewById(rootView, id);
      if (clHonor == null) {
        break missingId;
      }

      id = R.id.clInvite;
      ConstraintLayout clInvite = ViewBindings.findChildViewById(rootView, id);
      if (clInvite == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivMsgNotification;
      ImageView ivMsgNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivMsgNotification == null) {
        break missingId;
      }

      id = R.id.llAbout;
      LinearLayout llAbout = ViewBindings.findChildViewById(rootView, id);
      if (llAbout == null) {
        break missingId;
      }

      id = R.id.llAddressBook;
      LinearLayout llAddressBook = ViewBindings.findChildViewById(rootView, id);
      if (llAddressBook == null) {
        break missingId;
      }

      id = R.id.llBank;
      LinearLayout llBank = ViewBindings.findChildViewById(rootView, id);
      if (llBank == null) {
        break missingId;
      }

      id = R.id.llContactService;
      LinearLayout llContactService = ViewBindings.findChildViewById(rootView, id);
      if (llContactService == null) {
        break missingId;
      }

      id = R.id.llLanguage;
      LinearLayout llLanguage = ViewBindings.findChildViewById(rootView, id);
      if (llLanguage == null) {
        break missingId;
      }

      id = R.id.llMineInfo;
      LinearLayout llMineInfo = ViewBindings.findChildViewById(rootView, id);
      if (llMineInfo == null) {
        break missingId;
      }

      id = R.id.llMyTeam;
      LinearLayout llMyTeam = ViewBindings.findChildViewById(rootView, id);
      if (llMyTeam == null) {
        break missingId;
      }

      id = R.id.llMyTeamContainer;
      LinearLayout llMyTeamContainer = ViewBindings.findChildViewById(rootView, id);
      if (llMyTeamContainer == null) {
        break missingId;
      }

      id = R.id.llPaymentSafe;
      LinearLayout llPaymentSafe = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentSafe == null) {
        break missingId;
      }

      id = R.id.llSS;
      LinearLayout llSS = ViewBindings.findChildViewById(rootView, id);
      if (llSS == null) {
        break missingId;
      }

      id = R.id.llSpal;
      LinearLayout llSpal = ViewBindings.findChildViewById(rootView, id);
      if (llSpal == null) {
        break missingId;
      }

      id = R.id.llWallet;
      LinearLayout llWallet = ViewBindings.findChildViewById(rootView, id);
      if (llWallet == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.statusView;
      StatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tvConnectWallet;
      TextView tvConnectWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectWallet == null) {
        break missingId;
      }

      id = R.id.tvGoHonor;
      TextView tvGoHonor = ViewBindings.findChildViewById(rootView, id);
      if (tvGoHonor == null) {
        break missingId;
      }

      id = R.id.tvGoInvite;
      TextView tvGoInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvGoInvite == null) {
        break missingId;
      }

      id = R.id.tvHonorDes;
      TextView tvHonorDes = ViewBindings.findChildViewById(rootView, id);
      if (tvHonorDes == null) {
        break missingId;
      }

      id = R.id.tvInviteDes;
      TextView tvInviteDes = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteDes == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSpaceShard;
      TextView tvSpaceShard = ViewBindings.findChildViewById(rootView, id);
      if (tvSpaceShard == null) {
        break missingId;
      }

      id = R.id.tvSpal;
      TextView tvSpal = ViewBindings.findChildViewById(rootView, id);
      if (tvSpal == null) {
        break missingId;
      }

      id = R.id.tvSpalTitle;
      TextView tvSpalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSpalTitle == null) {
        break missingId;
      }

      id = R.id.tvSpalWallet;
      TextView tvSpalWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvSpalWallet == null) {
        break missingId;
      }

      id = R.id.tvSpalWalletTitle;
      TextView tvSpalWalletTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSpalWalletTitle == null) {
        break missingId;
      }

      id = R.id.tvTopUp;
      TextView tvTopUp = ViewBindings.findChildViewById(rootView, id);
      if (tvTopUp == null) {
        break missingId;
      }

      id = R.id.tvWithdraw;
      TextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      id = R.id.vLineAccountSafe;
      View vLineAccountSafe = ViewBindings.findChildViewById(rootView, id);
      if (vLineAccountSafe == null) {
        break missingId;
      }

      id = R.id.vPoint;
      View vPoint = ViewBindings.findChildViewById(rootView, id);
      if (vPoint == null) {
        break missingId;
      }

      // rootView is cast, not searched, so the root itself needs no id. The cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      return new FragmentMineBinding((LinearLayout) rootView, clHonor, clInvite, ivAvatar,
          ivMsgNotification, llAbout, llAddressBook, llBank, llContactService, llLanguage,
          llMineInfo, llMyTeam, llMyTeamContainer, llPaymentSafe, llSS, llSpal, llWallet,
          nestedScrollView, statusView, tvConnectWallet, tvGoHonor, tvGoInvite, tvHonorDes,
          tvInviteDes, tvLevel, tvName, tvSpaceShard, tvSpal, tvSpalTitle, tvSpalWallet,
          tvSpalWalletTitle, tvTopUp, tvWithdraw, vLineAccountSafe, vPoint);
    }
    // id still holds the value set just before the failed lookup. getResourceName turns it into a
    // package:type/entry string, one ending in :id/clHonor for the first lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers of inflate and bind need no try block. A
    // layout missing an id fails at binding time rather than at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
