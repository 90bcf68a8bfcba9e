/*
 * Modal loading dialog that shows a caption in an asset font above four views pulsing in a
 * staggered wave. All four animators load one resource and start 150 ms apart, and the last one's
 * end callback restarts the set, so the wave loops while the dialog shows.
 */
package com.app.awladi.awladiapp.app;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;

import com.app.awladi.awladiapp.R;
import com.app.awladi.awladiapp.databinding.LayoutLoadingDialogBinding;

public class Loading_Dialog extends Dialog implements Animator.AnimatorListener {
   /**
    * Field initializers run after the Dialog constructor, so getContext() already holds the themed
    * context; the root is inflated without a parent and attached by setContentView.
    */
   LayoutLoadingDialogBinding mBinding=DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_loading_dialog, null, false);
    private Animator anim1,anim2,anim3,anim4;

    public Loading_Dialog (@NonNull Context context,String load_txt){
        super(context,R.style.LoadingDialogTheme);
        setContentView(mBinding.getRoot());
        Typeface tf=Typeface.createFromAsset(context.getAssets(),"perpetua.ttf");
        mBinding.loadingTxt.setTypeface(tf);
        mBinding.loadingTxt.setText(load_txt);
        anim1=AnimatorInflater.loadAnimator(context,R.animator.loading_animation);
        anim1.setTarget(mBinding.txt1);

        anim2=AnimatorInflater.loadAnimator(context,R.animator.loading_animation);
        anim2.setTarget(mBinding.txt2);
        // Delays of 0, 150, 300 and 450 ms make txt1 to txt4 pulse in that order.
        anim2.setStartDelay(150);

        anim3=AnimatorInflater.loadAnimator(context,R.animator.loading_animation);
        anim3.setTarget(mBinding.txt3);
        anim3.setStartDelay(300);

        anim4=AnimatorInflater.loadAnimator(context,R.animator.loading_animation);
        anim4.setTarget(mBinding.txt4);
        anim4.setStartDelay(450);

        anim1.start();
        anim2.start();
        anim3.start();
        anim4.start();
        // Only anim4 is listened to: it shares the resource with the others but starts last, so it
        // ends last, and restarting all four from its end keeps them in step.
        anim4.addListener(this);

    }


    // Shown again after a dismiss: listen and loop once more.
    @Override
    protected void onStart() {
        super.onStart();
        // On the first show the constructor's loop is already running with the listener attached,
        // so nothing is added twice.
        if (!anim4.isStarted()) {
            anim4.addListener(this);
            onAnimationEnd(anim4);
        }
    }

    // Dismissed: stop the loop, removing the listener first so cancel does not restart it.
    @Override
    protected void onStop() {
        super.onStop();
        anim4.removeListener(this);
        anim1.cancel();
        anim2.cancel();
        anim3.cancel();
        anim4.cancel();
    }

    @Override
    public void onAnimationStart(Animator animator) {

    }

    // The last dot has finished: restart the whole sequence so it loops.
    @Override
    public void onAnimationEnd(Animator animator) {
        anim1.start();
        anim2.start();
        anim3.start();
        anim4.start();
    }

    @Override
    public void onAnimationCancel(Animator animator) {

    }

    @Override
    public void onAnimationRepeat(Animator animator) {

    }
}
