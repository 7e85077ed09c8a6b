/*
 * When a view animation ends, restores the owner's view if the owner is attached. The view's alpha
 * is set to 255, its animation is cleared, a registered callback is invoked, and the owner's
 * reader field is replaced with readShift of its current value. A detached owner gets
 * dispatchReset instead. onAnimationEnd fetches the owner through ViewUtils.getListenerOwner(this)
 * on every use rather than from the field. The static helpers forward to ViewUtils3 under
 * comparison checks, and no listener method here calls them.
 */
package com.app.ui;

import android.view.animation.Animation;

import com.developer.project.CodecHelpers;

public class AnimationEndListener implements Animation.AnimationListener {
   /**
    * Read only by getOwnerFieldImpl, which returns null unless CodecHelpers.getBase() is negative.
    */
   private final AnimOwner owner;

   public AnimationEndListener(AnimOwner owner) {
      this.owner = owner;
   }

   public static AnimOwner getOwnerOf(Object o) {
      return ViewUtils.getIndex() < 0?getOwnerFieldImpl((AnimationEndListener)o):null;
   }

   public static void resetOwner(Object o) {
      if(ViewBridge.getMode() < 0) {
         resetRefreshImpl(o);
      }

   }

   public static AnimHolder getHolder(Object o) {
      return ViewUtils.getIndex() <= 0?getHolderImpl(o):null;
   }

   public static AnimOwner getOwnerFrom(Object o) {
      return ViewUtils2.getDepth() > 0?ViewUtils2.getOwnerField((AnimationEndListener)o):null;
   }

   public static void notifyOwner(Object o) {
      if(ViewBridge.getMode() <= 0) {
         notifyOwnerImpl(o);
      }

   }

   public static CircularProgressDrawable getAnimatorOf(Object o) {
      return ViewUtils2.getOffset() <= 0?resolveAnimatorImpl(o):null;
   }

   public static AnimHolder getHolderImpl(Object o) {
      return CodecHelpers.getBase() < 0?ViewUtils3.getRefreshHolder(o):null;
   }

   public static void resetRefreshImpl(Object o) {
      if(ViewUtils.getLevel() > 0) {
         ViewUtils3.resetRefresh(o);
      }

   }

   public static void notifyOwnerImpl(Object o) {
      if(ViewUtils.getLevel() > 0) {
         ViewUtils3.notifyRefresh(o);
      }

   }

   public static AnimOwner getOwnerFieldImpl(Object o) {
      return CodecHelpers.getBase() < 0?((AnimationEndListener)o).owner:null;
   }

   public static CircularProgressDrawable resolveAnimatorImpl(Object o) {
      return ViewBridge.getPhase() < 0?ViewUtils3.getRefreshDrawable(o):null;
   }

   @Override
   public void onAnimationEnd(Animation animation) {
      if(ViewBridge.isAttached(ViewUtils.getListenerOwner(this))) {
         ViewUtils.setAlpha(ViewBridge.getView(ViewUtils.getListenerOwner(this)), 255);
         CodecHelpers.clearAnimation(ViewBridge.getView(ViewUtils.getListenerOwner(this)));
         if(ViewUtils2.hasCallback(ViewUtils.getListenerOwner(this)) && ViewUtils.getCallback(ViewUtils.getListenerOwner(this)) != null) {
            ViewUtils.invokeCallback(ViewUtils.getCallback(ViewUtils.getListenerOwner(this)));
         }

         // Runs after the callback, so the callback still sees the reader value from before
         // readShift is applied.
         ViewUtils.getListenerOwner(this).reader = CodecHelpers.readShift(CodecHelpers.getReaderOf(ViewUtils.getListenerOwner(this)));
      } else {
         // A detached owner gets none of the view restoration, only this reset dispatch.
         CodecHelpers.dispatchReset(ViewUtils.getListenerOwner(this));
      }

   }

   @Override
   public void onAnimationRepeat(Animation animation) {
   }

   @Override
   public void onAnimationStart(Animation animation) {
   }
}
