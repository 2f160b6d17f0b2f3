package com.app.bttleroyale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.app.bttleroyale.R;

/**
 * Typed handles to the views of fragment_game. Instances come only from bind, after every view is
 * found.
 */
public final class FragmentGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBattleRoyale;

  @NonNull
  public final TextView tvTaFang;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentGameBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvBattleRoyale,
      @NonNull TextView tvTaFang, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tvBattleRoyale = tvBattleRoyale;
    this.tvTaFang = tvTaFang;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams; attaching is done by hand so bind receives
    // the inflated root.
    View root = inflater.inflate(R.layout.fragment_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.tvBattleRoyale;
      TextView tvBattleRoyale = ViewBindings.findChildViewById(rootView, id);
      if (tvBattleRoyale == null) {
        break missingId;
      }

      id = R.id.tvTaFang;
      TextView tvTaFang = ViewBindings.findChildViewById(rootView, id);
      if (tvTaFang == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentGameBinding((ConstraintLayout) rootView, tvBattleRoyale, tvTaFang,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
