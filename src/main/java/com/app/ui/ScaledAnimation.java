/*
 * Animation that, on every frame, passes the interpolated time to CodecHelpers.applyStep for the
 * owner returned by ViewBridge.getScaleOwner(this). The static helpers forward a progress value to
 * ViewUtils3.setRefreshProgress or read the owner field. Each helper does nothing or yields null
 * when its external check fails.
 */
package com.app.ui;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.developer.project.CodecHelpers;

public class ScaledAnimation extends Animation {
   private final AnimOwner owner;

   public ScaledAnimation(AnimOwner owner) {
      this.owner = owner;
   }

   public static void applyScale(Object o, float value) {
      if(ViewUtils2.getOffset() < 0) {
         applyScaleImpl(o, value);
      }

   }

   public static AnimOwner getOwnerX(Object o) {
      return ViewBridge.getKind() >= 0?CodecHelpers.getScaledOwner((ScaledAnimation)o):null;
   }

   public static AnimOwner getOwnerY(Object o) {
      return ViewUtils2.getOffset() < 0?readOwnerImpl((ScaledAnimation)o):null;
   }

   public static void applyScaleImpl(Object o, float value) {
      if(ViewUtils.getLevel() >= 0) {
         ViewUtils3.setRefreshProgress(o, value);
      }

   }

   public static AnimOwner readOwnerImpl(Object o) {
      return ViewUtils.getLevel() > 0?((ScaledAnimation)o).owner:null;
   }

   @Override
   public void applyTransformation(float interpolatedTime, Transformation transformation) {
      // interpolatedTime has already gone through this Animation's interpolator, so it is not the
      // raw elapsed fraction.
      CodecHelpers.applyStep(ViewBridge.getScaleOwner(this), interpolatedTime);
   }
}
