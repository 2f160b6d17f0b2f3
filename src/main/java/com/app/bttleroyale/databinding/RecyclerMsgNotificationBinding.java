/*
 * Wraps the recycler_msg_notification item in a binding that exposes a title, a time and a content
 * text view, plus a plain View named vPoint. Inflate overloads end in
 * ViewDataBinding.inflateInternal with this layout id, and bind overloads end in
 * ViewDataBinding.bind, with DataBindingUtil's default component filled in when absent.
 * RecyclerMsgNotificationBindingImpl sets the fields through the protected constructor.
 */
package com.app.bttleroyale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.bttleroyale.R;

/**
 * Data-binding base for recycler_msg_notification, a list item whose views its adapter sets by hand
 * (MsgNotificationChildFragment). RecyclerMsgNotificationBindingImpl maps these fields from the
 * inflated layout.
 */
public abstract class RecyclerMsgNotificationBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as View, not a widget subclass, so only generic View calls such as visibility changes
   * apply without a cast.
   */
  @NonNull
  public final View vPoint;

  /**
   * Parameter order is the reverse of the layout slots the subclass maps: tvContent takes slot 4,
   * tvTime 3, tvTitle 2 (from the id tv_title) and vPoint 1. Reordering only one side would put
   * the wrong TextView in a field, with no cast failure to reveal it.
   */
  protected RecyclerMsgNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent, TextView tvTime, TextView tvTitle, View vPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vPoint = vPoint;
  }

  @NonNull
  public static RecyclerMsgNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerMsgNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerMsgNotificationBinding>inflateInternal(inflater, R.layout.recycler_msg_notification, parent, attachToParent, component);
  }

  @NonNull
  public static RecyclerMsgNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerMsgNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerMsgNotificationBinding>inflateInternal(inflater, R.layout.recycler_msg_notification, null, false, component);
  }

  @NonNull
  public static RecyclerMsgNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerMsgNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from recycler_msg_notification.
    return (RecyclerMsgNotificationBinding)bind(component, view, R.layout.recycler_msg_notification);
  }
}
