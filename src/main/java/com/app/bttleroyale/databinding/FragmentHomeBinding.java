/*
 * Binds the views of the fragment_home layout to typed fields, so callers reach them without
 * repeated lookups. Either inflate overload inflates the layout and hands its root to bind. bind
 * finds each of thirty child views by id in a fixed order and stops at the first absent one with a
 * NullPointerException that names it. When every view is found, the private constructor stores
 * them and the root in final fields, so an instance is never partly filled. Callers read the
 * public fields directly and use getRoot as the view to display.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.norveza.danmuku.DanMuView;
import com.app.bttleroyale.R;
import com.app.bttleroyale.widget.StatusView;
import com.youth.banner.Banner;

/**
 * Holds one reference per looked-up view; each field is assigned once in the constructor and never
 * changes, so a binding stays tied to the single view tree it was built from.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 banner1;

  @NonNull
  public final Banner banner2;

  @NonNull
  public final ConstraintLayout clBanner1;

  @NonNull
  public final ConstraintLayout clBanner2;

  @NonNull
  public final CardView cvBanner1;

  @NonNull
  public final DanMuView danmakuContainer;

  @NonNull
  public final ImageView ivBanner2Bg;

  @NonNull
  public final ImageView ivBlindBoxImage;

  @NonNull
  public final ImageView ivDiscord;

  @NonNull
  public final ImageView ivHomeOpenBlindBox;

  @NonNull
  public final ImageView ivInstagram;

  @NonNull
  public final ImageView ivPoweredBy;

  @NonNull
  public final ImageView ivService;

  @NonNull
  public final ImageView ivTelegram;

  @NonNull
  public final ImageView ivTwitter;

  @NonNull
  public final LinearLayout llContact;

  @NonNull
  public final LinearLayout llCopyUID;

  @NonNull
  public final LinearLayout llMineInfo;

  @NonNull
  public final LinearLayout llSpaceShard;

  @NonNull
  public final LinearLayout llSpal;

  @NonNull
  public final LinearLayout llUID;

  @NonNull
  public final StatusView statusView;

  /**
   * statusView and statusView1 share a class but come from separate ids, so each refers to its own
   * view in the tree.
   */
  @NonNull
  public final StatusView statusView1;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvOpenBlindBox;

  @NonNull
  public final TextView tvSpaceShard;

  @NonNull
  public final TextView tvSpal;

  @NonNull
  public final TextView tvUID;

  /**
   * Private, so the only way to build an instance is bind, which passes views only after checking
   * every one for null; the arguments follow the same order as the lookups.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager2 banner1,
      @NonNull Banner banner2, @NonNull ConstraintLayout clBanner1,
      @NonNull ConstraintLayout clBanner2, @NonNull CardView cvBanner1,
      @NonNull DanMuView danmakuContainer, @NonNull ImageView ivBanner2Bg,
      @NonNull ImageView ivBlindBoxImage, @NonNull ImageView ivDiscord,
      @NonNull ImageView ivHomeOpenBlindBox, @NonNull ImageView ivInstagram,
      @NonNull ImageView ivPoweredBy, @NonNull ImageView ivService, @NonNull ImageView ivTelegram,
      @NonNull ImageView ivTwitter, @NonNull LinearLayout llContact, @NonNull LinearLayout llCopyUID,
      @NonNull LinearLayout llMineInfo, @NonNull LinearLayout llSpaceShard,
      @NonNull LinearLayout llSpal, @NonNull LinearLayout llUID, @NonNull StatusView statusView,
      @NonNull StatusView statusView1, @NonNull LinearLayout toolbar, @NonNull TextView tvAddress,
      @NonNull TextView tvLevel, @NonNull TextView tvOpenBlindBox, @NonNull TextView tvSpaceShard,
      @NonNull TextView tvSpal, @NonNull TextView tvUID) {
    this.rootView = rootView;
    this.banner1 = banner1;
    this.banner2 = banner2;
    this.clBanner1 = clBanner1;
    this.clBanner2 = clBanner2;
    this.cvBanner1 = cvBanner1;
    this.danmakuContainer = danmakuContainer;
    this.ivBanner2Bg = ivBanner2Bg;
    this.ivBlindBoxImage = ivBlindBoxImage;
    this.ivDiscord = ivDiscord;
    this.ivHomeOpenBlindBox = ivHomeOpenBlindBox;
    this.ivInstagram = ivInstagram;
    this.ivPoweredBy = ivPoweredBy;
    this.ivService = ivService;
    this.ivTelegram = ivTelegram;
    this.ivTwitter = ivTwitter;
    this.llContact = llContact;
    this.llCopyUID = llCopyUID;
    this.llMineInfo = llMineInfo;
    this.llSpaceShard = llSpaceShard;
    this.llSpal = llSpal;
    this.llUID = llUID;
    this.statusView = statusView;
    this.statusView1 = statusView1;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvLevel = tvLevel;
    this.tvOpenBlindBox = tvOpenBlindBox;
    this.tvSpaceShard = tvSpaceShard;
    this.tvSpal = tvSpal;
    this.tvUID = tvUID;
  }

  /**
   * Returns the same root object on every call: the view that was passed to bind, or the one the
   * inflate overloads created.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller adds it wherever it is needed.
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true and a null parent, the call fails at parent.addView with a
   * NullPointerException, so a parent is required in that case.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching would make it return the parent
    // instead of the layout's root, and bind needs the root itself; a non-null parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation gives the same tree as letting the inflater attach,
      // while root still points at the layout's own top view.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a root inflated elsewhere, as long as that root holds every required id among
   * its descendants. Views are looked up in a fixed order and the first null ends the search, so
   * the error names the earliest absent id in that order even when several are absent.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error below.
    int id;
    missingId: {
      // Each step sets id before its lookup, so a null result leaves the value the message needs.
      // Example: if only tvLevel were absent, the 25 lookups from banner1 to tvAddress succeed, id
      // becomes R.id.tvLevel, the lookup returns null, and control leaves the block with that id.
      id = R.id.banner1;
      // findChildViewById returns null rather than throwing when no child matches the id; a match
      // of the wrong class would instead fail with a ClassCastException at this assignment.
      ViewPager2 banner1 = ViewBindings.findChildViewById(rootView, id);
      if (banner1 == null) {
        break missingId;
      }

      id = R.id.banner2;
      Banner banner2 = ViewBindings.findChildViewById(rootView, id);
      if (banner2 == null) {
        break missingId;
      }

      id = R.id.clBanner1;
      ConstraintLayout clBanner1 = ViewBindings.findChildViewById(rootView, id);
      if (clBanner1 == null) {
        break missingId;
      }

      id = R.id.clBanner2;
      ConstraintLayout clBanner2 = ViewBindings.findChildViewById(rootView, id);
      if (clBanner2 == null) {
        break missingId;
      }

      id = R.id.cvBanner1;
      CardView cvBanner1 = ViewBindings.findChildViewById(rootView, id);
      if (cvBanner1 == null) {
        break missingId;
      }

      id = R.id.danmakuContainer;
      DanMuView danmakuContainer = ViewBindings.findChildViewById(rootView, id);
      if (danmakuContainer == null) {
        break missingId;
      }

      id = R.id.ivBanner2Bg;
      ImageView ivBanner2Bg = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner2Bg == null) {
        break missingId;
      }

      id = R.id.ivBlindBoxImage;
      ImageView ivBlindBoxImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBlindBoxImage == null) {
        break missingId;
      }

      id = R.id.ivDiscord;
      ImageView ivDiscord = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscord == null) {
        break missingId;
      }

      id = R.id.ivHomeOpenBlindBox;
      ImageView ivHomeOpenBlindBox = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeOpenBlindBox == null) {
        break missingId;
      }

      id = R.id.ivInstagram;
      ImageView ivInstagram = ViewBindings.findChildViewById(rootView, id);
      if (ivInstagram == null) {
        break missingId;
      }

      id = R.id.ivPoweredBy;
      ImageView ivPoweredBy = ViewBindings.findChildViewById(rootView, id);
      if (ivPoweredBy == null) {
        break missingId;
      }

      id = R.id.ivService;
      ImageView ivService = ViewBindings.findChildViewById(rootView, id);
      if (ivService == null) {
        break missingId;
      }

      id = R.id.ivTelegram;
      ImageView ivTelegram = ViewBindings.findChildViewById(rootView, id);
      if (ivTelegram == null) {
        break missingId;
      }

      id = R.id.ivTwitter;
      ImageView ivTwitter = ViewBindings.findChildViewById(rootView, id);
      if (ivTwitter == null) {
        break missingId;
      }

      id = R.id.llContact;
      LinearLayout llContact = ViewBindings.findChildViewById(rootView, id);
      if (llContact == null) {
        break missingId;
      }

      id = R.id.llCopyUID;
      LinearLayout llCopyUID = ViewBindings.findChildViewById(rootView, id);
      if (llCopyUID == null) {
        break missingId;
      }

      id = R.id.llMineInfo;
      LinearLayout llMineInfo = ViewBindings.findChildViewById(rootView, id);
      if (llMineInfo == null) {
        break missingId;
      }

      id = R.id.llSpaceShard;
      LinearLayout llSpaceShard = ViewBindings.findChildViewById(rootView, id);
      if (llSpaceShard == null) {
        break missingId;
      }

      id = R.id.llSpal;
      LinearLayout llSpal = ViewBindings.findChildViewById(rootView, id);
      if (llSpal == null) {
        break missingId;
      }

      id = R.id.llUID;
      LinearLayout llUID = ViewBindings.findChildViewById(rootView, id);
      if (llUID == null) {
        break missingId;
      }

      id = R.id.statusView;
      StatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.statusView1;
      StatusView statusView1 = ViewBindings.findChildViewById(rootView, id);
      if (statusView1 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvOpenBlindBox;
      TextView tvOpenBlindBox = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenBlindBox == null) {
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

      id = R.id.tvUID;
      TextView tvUID = ViewBindings.findChildViewById(rootView, id);
      if (tvUID == null) {
        break missingId;
      }

      // Reached only when all 30 lookups succeeded; the cast throws ClassCastException if the
      // layout's root is some other class than ConstraintLayout.
      return new FragmentHomeBinding((ConstraintLayout) rootView, banner1, banner2, clBanner1,
          clBanner2, cvBanner1, danmakuContainer, ivBanner2Bg, ivBlindBoxImage, ivDiscord,
          ivHomeOpenBlindBox, ivInstagram, ivPoweredBy, ivService, ivTelegram, ivTwitter,
          llContact, llCopyUID, llMineInfo, llSpaceShard, llSpal, llUID, statusView, statusView1,
          toolbar, tvAddress, tvLevel, tvOpenBlindBox, tvSpaceShard, tvSpal, tvUID);
    }
    // Runs only after a break; getResourceName turns the numeric id into its full
    // package:type/entry name, so the message shows a name ending in something like id/tvLevel
    // instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means bind and both inflate overloads never hand
    // back a binding with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
