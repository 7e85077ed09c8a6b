/*
 * Drives an Animator's repeat cycle for a CircularProgressDrawable and its AnimTarget. On start
 * the drawable's rotationCount is zeroed. On each repeat the ring is pushed to full progress and
 * the target is reset and finished. Then either the restarting cycle is closed out or
 * rotationCount is raised by one. Every read or write of the two fields, and every call on the
 * drawable or the target, runs through a chain of static forwarders in this class. Each forwarder
 * compares one external getter and, when the comparison fails, returns null, false or 0.0F or does
 * nothing, so one failed check drops that whole step.
 */
package com.app.ui;

import android.animation.Animator;

import com.developer.project.CodecHelpers;
import com.developer.project.LevelGate;

class AnimationCycleListener implements Animator.AnimatorListener {
   /**
    * Drawable whose rotationCount and restarting fields the start and repeat handlers change. It
    * is read only by getAnimStateImpl, so every use passes that method's phase check first.
    */
   private final CircularProgressDrawable animState;
   /**
    * Receives the reset, finish and setEnabled calls. It is read only by getTargetFieldImpl, which
    * yields null unless CodecHelpers.getBase() is negative.
    */
   private final AnimTarget target;

   /**
    * Stores both references as given, with no null check. A null only surfaces when the last hop
    * of a chain dereferences it.
    */
   AnimationCycleListener(CircularProgressDrawable animState, AnimTarget target) {
      this.animState = animState;
      this.target = target;
   }

   // Each static helper below forwards only while its guard condition holds.

   public static void animateTo(Object o, float value, Object other, boolean flag) {
      // The casts run here, once this check passes and before animateImpl's own check. A
      // wrong-typed o or other therefore throws ClassCastException even if animateImpl would have
      // skipped the call.
      if(ViewUtils2.getOffset() <= 0) {
         animateImpl((CircularProgressDrawable)o, value, (AnimTarget)other, flag);
      }

   }

   public static void setEnabledState(Object o, boolean flag) {
      if(ViewUtils.getIndex() < 0) {
         setTargetFlagImpl(o, flag);
      }

   }

   public static AnimTarget getTarget(Object o) {
      return ViewBridge.getKind() > 0?getTargetFromImpl((AnimationCycleListener)o):null;
   }

   public static boolean isRunning(Object o) {
      return ViewBridge.getMode() < 0?checkFlagImpl(o):false;
   }

   public static boolean isActive(Object o) {
      return ViewBridge.getMode() < 0?isActiveStateImpl((CircularProgressDrawable)o):false;
   }

   public static float getStartValue(Object o) {
      return ViewUtils2.getOffset() <= 0?getValueImpl(o):0.0F;
   }

   public static void startAnimation(Object o, float value, Object other, boolean flag) {
      if(ViewUtils2.getDepth() >= 0) {
         animateToImpl((CircularProgressDrawable)o, value, (AnimTarget)other, flag);
      }

   }

   public static void finishTarget(Object o) {
      if(CodecHelpers.getTier() < 0) {
         finishImpl((AnimTarget)o);
      }

   }

   public static float getAmount(Object o) {
      return ViewUtils2.getOffset() <= 0?getStateAmountImpl((CircularProgressDrawable)o):0.0F;
   }

   public static void setRepeating(Object o, boolean flag) {
      if(getCountImpl() <= 0) {
         setRepeatFlagImpl((CircularProgressDrawable)o, flag);
      }

   }

   public static boolean checkFlag(Object o) {
      return ViewUtils2.getSpan() >= 0?isActiveImpl((CircularProgressDrawable)o):false;
   }

   public static void setTargetEnabled(Object o, boolean flag) {
      if(CodecHelpers.getTier() <= 0) {
         setEnabledImpl((AnimTarget)o, flag);
      }

   }

   public static void resetTarget(Object o) {
      if(getCountImpl() < 0) {
         clearTargetImpl((AnimTarget)o);
      }

   }

   public static AnimTarget getTargetFrom(Object o) {
      return ViewBridge.getMode() <= 0?getTargetFieldImpl((AnimationCycleListener)o):null;
   }

   public static void clearTarget(Object o) {
      if(CodecHelpers.getTier() < 0) {
         resetImpl((AnimTarget)o);
      }

   }

   public static void setTargetFlag(Object o, boolean flag) {
      if(getCountImpl() <= 0) {
         setTargetEnabledImpl((AnimTarget)o, flag);
      }

   }

   public static void setRepeatFlag(Object o, boolean flag) {
      if(CodecHelpers.getTier() <= 0) {
         setRestartingImpl((CircularProgressDrawable)o, flag);
      }

   }

   public static AnimTarget getTargetSecondary(Object o) {
      return CodecHelpers.getTier() <= 0?getTargetImpl(o):null;
   }

   public static CircularProgressDrawable getAnimatorState(Object o) {
      return CodecHelpers.getTier() < 0?getAnimatorImpl(o):null;
   }

   public static void setFlagAndNotify(Object o, boolean flag) {
      if(ViewUtils.getIndex() <= 0) {
         setRepeatingImpl(o, flag);
      }

   }

   public static void setAmountOnState(Object o, float value) {
      if(ViewUtils2.getSpan() >= 0) {
         setScaleImpl((CircularProgressDrawable)o, value);
      }

   }

   public static void resetState(Object o) {
      if(ViewUtils.getIndex() <= 0) {
         finishAnimationImpl(o);
      }

   }

   public static void setAmount(Object o, float value) {
      if(ViewBridge.getMode() <= 0) {
         setAmountOnStateImpl(o, value);
      }

   }

   public static int getCount() {
      return ViewBridge.getMode() < 0?getFlagBaseImpl():0;
   }

   public static void runWithFlag(Object o, float value, Object other, boolean flag) {
      if(ViewUtils.getIndex() < 0) {
         startAnimationImpl(o, value, other, flag);
      }

   }

   public static float getValue(Object o) {
      return ViewUtils2.getSpan() >= 0?getAmountImpl((CircularProgressDrawable)o):0.0F;
   }

   public static void finishAnimation(Object o) {
      if(getCountImpl() <= 0) {
         finishTargetImpl((AnimTarget)o);
      }

   }

   public static void setScale(Object o, float value) {
      if(ViewUtils2.getOffset() < 0) {
         setRotationCountImpl((CircularProgressDrawable)o, value);
      }

   }

   public static void stopAnimation(Object o) {
      if(CodecHelpers.getTier() < 0) {
         resetTargetImpl(o);
      }

   }

   public static CircularProgressDrawable getState(Object o) {
      return ViewUtils2.getOffset() <= 0?getAnimStateImpl((AnimationCycleListener)o):null;
   }

   public static CircularProgressDrawable getAnimator(Object o) {
      return ViewUtils2.getDepth() > 0?getStateImpl((AnimationCycleListener)o):null;
   }

   public static boolean isActiveStateImpl(Object o) {
      return ViewUtils.getLevel() > 0?CircularProgressDrawable.isRestartingOf((CircularProgressDrawable)o):false;
   }

   public static int getFlagBaseImpl() {
      return CodecHelpers.getBase() < 0?ViewUtils3.getFlagBase():0;
   }

   public static void finishAnimationImpl(Object o) {
      if(ViewUtils.getLevel() >= 0) {
         finishAnimation(o);
      }

   }

   public static float getAmountImpl(Object o) {
      return ViewBridge.getPhase() <= 0?getAmount(o):0.0F;
   }

   public static AnimTarget getTargetFromImpl(Object o) {
      return ViewUtils.getLevel() > 0?getTargetFrom(o):null;
   }

   public static AnimTarget getTargetImpl(Object o) {
      return ViewBridge.getPhase() < 0?getTarget(o):null;
   }

   /**
    * onAnimationRepeat fetches the target here. The path runs through getTargetSecondary,
    * getTargetImpl, getTarget, getTargetFromImpl, getTargetFrom and getTargetFieldImpl, which
    * reads the field. That is seven checks in all, and any one that fails yields null for that
    * step.
    */
   public static AnimTarget getTargetSecondaryImpl(Object o) {
      return ViewUtils.getLevel() > 0?getTargetSecondary(o):null;
   }

   public static boolean isActiveImpl(Object o) {
      return ViewBridge.getPhase() <= 0?isActive(o):false;
   }

   public static void finishImpl(Object o) {
      if(LevelGate.getStage() < 0) {
         ((AnimTarget)o).finish();
      }

   }

   public static CircularProgressDrawable getAnimStateImpl(Object o) {
      return ViewBridge.getPhase() <= 0?((AnimationCycleListener)o).animState:null;
   }

   /**
    * Writes the restarting field directly, while reads go through
    * CircularProgressDrawable.isRestartingOf. From onAnimationRepeat the write is reached through
    * setFlagAndNotify, setRepeatingImpl, setRepeating, setRepeatFlagImpl and setRepeatFlag.
    */
   public static void setRestartingImpl(Object o, boolean flag) {
      if(LevelGate.getStage() <= 0) {
         ((CircularProgressDrawable)o).restarting = flag;
      }

   }

   public static CircularProgressDrawable getStateImpl(Object o) {
      return LevelGate.getStage() <= 0?getState(o):null;
   }

   public static void setTargetEnabledImpl(Object o, boolean flag) {
      if(CodecHelpers.getBase() <= 0) {
         setTargetEnabled(o, flag);
      }

   }

   /**
    * Reads rotationCount via getStartValue, getValueImpl, getValue, getAmountImpl, getAmount,
    * getStateAmountImpl and rotationCountOf. A failed check returns 0.0F, and the else branch of
    * onAnimationRepeat then writes 1.0 whatever the real count was.
    */
   public static float getStartValueImpl(Object o) {
      return LevelGate.getStage() < 0?getStartValue(o):0.0F;
   }

   /**
    * Doubles as a check in four forwarders. When CodecHelpers.getBase() is positive this returns
    * 0, which passes the <= 0 tests in setRepeating, setTargetFlag and finishAnimation. The same 0
    * fails the < 0 test in resetTarget, so the reset step is skipped while finish still runs.
    */
   public static int getCountImpl() {
      return CodecHelpers.getBase() <= 0?getCount():0;
   }

   public static float getValueImpl(Object o) {
      return ViewUtils.getLevel() >= 0?getValue(o):0.0F;
   }

   /**
    * Writes rotationCount via setAmount, setAmountOnStateImpl, setAmountOnState, setScaleImpl,
    * setScale and setRotationCountImpl. That is seven checks, and any failure leaves the stored
    * count unchanged.
    */
   public static void setAmountImpl(Object o, float value) {
      if(ViewBridge.getPhase() < 0) {
         setAmount(o, value);
      }

   }

   public static void resetImpl(Object o) {
      if(ViewBridge.getPhase() <= 0) {
         ((AnimTarget)o).reset();
      }

   }

   public static void setFlagAndNotifyImpl(Object o, boolean flag) {
      if(LevelGate.getStage() < 0) {
         setFlagAndNotify(o, flag);
      }

   }

   public static void startAnimationImpl(Object o, float value, Object other, boolean flag) {
      if(CodecHelpers.getBase() < 0) {
         startAnimation(o, value, other, flag);
      }

   }

   /**
    * Reaches AnimTarget.setEnabled via setEnabledState, setTargetFlagImpl, setTargetFlag,
    * setTargetEnabledImpl, setTargetEnabled and setEnabledImpl. setTargetFlag also requires
    * getCountImpl() <= 0.
    */
   public static void setEnabledStateImpl(Object o, boolean flag) {
      if(ViewBridge.getPhase() <= 0) {
         setEnabledState(o, flag);
      }

   }

   public static void setRepeatingImpl(Object o, boolean flag) {
      if(ViewUtils.getLevel() >= 0) {
         setRepeating(o, flag);
      }

   }

   /**
    * Reaches AnimTarget.finish via resetState, finishAnimationImpl, finishAnimation,
    * finishTargetImpl, finishTarget and finishImpl. finishAnimation also requires getCountImpl()
    * <= 0.
    */
   public static void resetStateImpl(Object o) {
      if(CodecHelpers.getBase() < 0) {
         resetState(o);
      }

   }

   public static void runWithFlagImpl(Object o, float value, Object other, boolean flag) {
      if(ViewUtils.getLevel() >= 0) {
         runWithFlag(o, value, other, flag);
      }

   }

   public static void setAmountOnStateImpl(Object o, float value) {
      if(ViewBridge.getPhase() < 0) {
         setAmountOnState(o, value);
      }

   }

   public static void setRotationCountImpl(Object o, float value) {
      if(ViewBridge.getPhase() < 0) {
         ((CircularProgressDrawable)o).rotationCount = value;
      }

   }

   public static void setEnabledImpl(Object o, boolean flag) {
      if(ViewUtils.getLevel() > 0) {
         ((AnimTarget)o).setEnabled(flag);
      }

   }

   public static float getStateAmountImpl(Object o) {
      return CodecHelpers.getBase() <= 0?CircularProgressDrawable.rotationCountOf((CircularProgressDrawable)o):0.0F;
   }

   public static void animateToImpl(Object o, float value, Object other, boolean flag) {
      if(LevelGate.getStage() <= 0) {
         animateTo(o, value, other, flag);
      }

   }

   public static void setTargetFlagImpl(Object o, boolean flag) {
      if(ViewBridge.getPhase() < 0) {
         setTargetFlag(o, flag);
      }

   }

   public static boolean checkFlagImpl(Object o) {
      return LevelGate.getStage() < 0?checkFlag(o):false;
   }

   public static void resetTargetImpl(Object o) {
      if(LevelGate.getStage() <= 0) {
         resetTarget(o);
      }

   }

   public static CircularProgressDrawable getAnimatorImpl(Object o) {
      return ViewBridge.getPhase() < 0?getAnimator(o):null;
   }

   /**
    * onAnimationRepeat fetches the drawable here. The path runs through getAnimatorState,
    * getAnimatorImpl, getAnimator, getStateImpl, getState and getAnimStateImpl, which reads the
    * field. Any of the seven checks failing yields null.
    */
   public static CircularProgressDrawable getAnimatorStateImpl(Object o) {
      return CodecHelpers.getBase() < 0?getAnimatorState(o):null;
   }

   public static AnimTarget getTargetFieldImpl(Object o) {
      return CodecHelpers.getBase() < 0?((AnimationCycleListener)o).target:null;
   }

   /**
    * Reaches AnimTarget.reset via stopAnimation, resetTargetImpl, resetTarget, clearTargetImpl,
    * clearTarget and resetImpl. resetTarget requires getCountImpl() < 0, which is stricter than
    * the finish chain.
    */
   public static void stopAnimationImpl(Object o) {
      if(ViewBridge.getPhase() <= 0) {
         stopAnimation(o);
      }

   }

   /**
    * Last hop of the path that runWithFlagImpl starts: runWithFlag, startAnimationImpl,
    * startAnimation, animateToImpl and animateTo all lead here before applyRingProgressOf is called.
    */
   public static void animateImpl(Object o, float value, Object other, boolean flag) {
      if(CodecHelpers.getBase() <= 0) {
         CircularProgressDrawable.applyRingProgressOf((CircularProgressDrawable)o, value, (AnimTarget)other, flag);
      }

   }

   public static void clearTargetImpl(Object o) {
      if(ViewUtils.getLevel() > 0) {
         clearTarget(o);
      }

   }

   public static void finishTargetImpl(Object o) {
      if(CodecHelpers.getBase() < 0) {
         finishTarget(o);
      }

   }

   /**
    * Reads restarting via isRunning, checkFlagImpl, checkFlag, isActiveImpl, isActive,
    * isActiveStateImpl and isRestartingOf. A failed check gives false, which sends
    * onAnimationRepeat to the increment branch.
    */
   public static boolean isRunningImpl(Object o) {
      return ViewUtils.getLevel() > 0?isRunning(o):false;
   }

   public static void setScaleImpl(Object o, float value) {
      if(LevelGate.getStage() <= 0) {
         setScale(o, value);
      }

   }

   public static void setRepeatFlagImpl(Object o, boolean flag) {
      if(CodecHelpers.getBase() < 0) {
         setRepeatFlag(o, flag);
      }

   }

   /**
    * Cancel and end leave the drawable and target untouched; only start and repeat change them.
    */
   @Override
   public void onAnimationCancel(Animator animator) {
   }

   @Override
   public void onAnimationEnd(Animator animator) {
   }

   /**
    * Order on each repeat: the drawable is first driven to 1.0 with flag true for the target
    * through applyRingProgressOf. Then the target is reset, then finished. Only after that does the code
    * branch on the drawable's state. Each step fetches animState and target again through its own
    * guarded getter, so a failed guard affects only that one step.
    */
   @Override
   public void onAnimationRepeat(Animator animator) {
      // This is the only call into the runWithFlagImpl chain. The 1.0F and true pass unchanged to
      // applyRingProgressOf.
      runWithFlagImpl(getAnimatorStateImpl(this), 1.0F, getTargetSecondaryImpl(this), true);
      stopAnimationImpl(getTargetSecondaryImpl(this));
      resetStateImpl(getTargetSecondaryImpl(this));
      // The branch follows isRestartingOf on the drawable. When it holds, restarting is cleared
      // before the animator goes to notifyFinished, gets 1332 through applyDuration and is passed
      // to recycleAnimator. The target is disabled last. No count is added on that repeat.
      if(isRunningImpl(getAnimatorStateImpl(this))) {
         setFlagAndNotifyImpl(getAnimatorStateImpl(this), false);
         ViewUtils.notifyFinished(animator);
         CodecHelpers.applyDuration(animator, 1332);
         ViewBridge.recycleAnimator(animator);
         setEnabledStateImpl(getTargetSecondaryImpl(this), false);
      } else {
         // rotationCount becomes the value read through rotationCountOf plus one, e.g. 2.0 read gives
         // 3.0 written.
         setAmountImpl(getAnimatorStateImpl(this), getStartValueImpl(getAnimatorStateImpl(this)) + 1);
      }

   }

   @Override
   public void onAnimationStart(Animator animator) {
      // Zeroes rotationCount through the setAmountImpl chain. A first repeat that takes the
      // increment branch therefore reads 0.0 and writes 1.0.
      setAmountImpl(getAnimatorStateImpl(this), 0);
   }
}
