/*
 * Binds and releases the two views of a sound row's view holder. The constructor finds the name
 * text and the selection image in the row by id, checks each has the expected type, and stores
 * them on the holder. unbind() clears both fields and works only once: a second call finds no
 * target and throws IllegalStateException.
 */
package com.honeywell.pushnotification;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.honeywell.mpc.R;

public class SoundListRecyclerAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private SoundListRecyclerAdapter.ItemViewHolder target;

  public SoundListRecyclerAdapter$ItemViewHolder_ViewBinding(
      SoundListRecyclerAdapter.ItemViewHolder target, View source) {
    this.target = target;

    target.mSoundNameTV = Utils.findRequiredViewAsType(source, R.id.sound_name_text, "field 'mSoundNameTV'", TextView.class);
    target.mSoundSelectedImage = Utils.findRequiredViewAsType(source, R.id.sound_image, "field 'mSoundSelectedImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    SoundListRecyclerAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSoundNameTV = null;
    target.mSoundSelectedImage = null;
  }
}
