// Stand-in for razerdp BasePopup's razerdp.basepopup.BasePopupWindow: a content view laid over the activity's window.
package razerdp.basepopup;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BasePopupWindow {

    /** Told when the popup has been dismissed. */
    public abstract static class u579cu6e06u579cu56ab {
        public abstract void onDismiss();
    }

    public abstract static class OnDismissListener extends u579cu6e06u579cu56ab {
    }

    private final Context context;
    private final FrameLayout overlay;
    private View contentView;
    private boolean viewCreated;
    private boolean showing;
    private boolean touchStartedOutside;
    private int gravity = Gravity.CENTER;
    private boolean outSideDismiss = true;
    private boolean backPressEnable = true;
    private u579cu6e06u579cu56ab onDismissListener;
    private View focusBefore;

    public BasePopupWindow(Context context) {
        this.context = context;
        overlay = new FrameLayout(context) {
            @Override
            public boolean onTouchEvent(MotionEvent event) {
                return onOverlayTouch(event);
            }

            @Override
            public boolean dispatchKeyEvent(KeyEvent event) {
                if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && showing) {
                    if (event.getAction() == KeyEvent.ACTION_UP) onBack();
                    return true;
                }
                return super.dispatchKeyEvent(event);
            }
        };
        overlay.setBackgroundColor(0x7F000000);
        overlay.setFocusableInTouchMode(true);
    }

    public View getContentView() {
        return contentView;
    }

    public void setPopupGravity(int gravity) {
        this.gravity = gravity;
    }

    public void 嚫嚫垜曓垜渆垜嚫垜曓(int gravity) {
        setPopupGravity(gravity);
    }

    /** Whether a touch outside the content dismisses the popup (default true). */
    public void 嚫垜嚫曓渆嚫嚫曓垜(boolean outSideDismiss) {
        this.outSideDismiss = outSideDismiss;
    }

    /** Whether the back key dismisses the popup (default true). */
    public void 嚫嚫曓曓(boolean backPressEnable) {
        this.backPressEnable = backPressEnable;
    }

    /** Inflates a layout for use as the content view. */
    public View 嚫渆曓垜渆垜嚫(int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, overlay, false);
    }

    public void setContentView(int layoutId) {
        垜嚫嚫嚫嚫嚫曓(嚫渆曓垜渆垜嚫(layoutId));
    }

    public void 嚫嚫渆曓渆嚫渆垜曓曓(int layoutId) {
        setContentView(layoutId);
    }

    public void setContentView(View view) {
        if (contentView != null) overlay.removeView(contentView);
        contentView = view;
        viewCreated = false;
    }

    public void 垜嚫嚫嚫嚫嚫曓(View view) {
        setContentView(view);
    }

    /** Called once for each content view, when it first shows. */
    public void onViewCreated(View contentView) {
        垜嚫曓渆渆(contentView);
    }

    public void 垜嚫曓渆渆(View contentView) {
    }

    /** Called before showing; returning false keeps the popup from showing. */
    public boolean 嚫垜曓渆嚫曓嚫嚫垜渆() {
        return true;
    }

    protected Animator onCreateShowAnimator(int width, int height) {
        return 垜曓垜曓嚫渆渆垜(width, height);
    }

    protected Animator 垜曓垜曓嚫渆渆垜(int width, int height) {
        return null;
    }

    protected Animator onCreateDismissAnimator() {
        return 曓垜垜曓垜曓嚫渆垜();
    }

    protected Animator 曓垜垜曓垜曓嚫渆垜() {
        return null;
    }

    public void setOnDismissListener(u579cu6e06u579cu56ab listener) {
        onDismissListener = listener;
    }

    public void 曓曓垜垜曓(u579cu6e06u579cu56ab listener) {
        setOnDismissListener(listener);
    }

    public void showPopupWindow() {
        垜曓嚫渆渆渆渆();
    }

    /** Shows the popup over the activity's window. */
    public void 垜曓嚫渆渆渆渆() {
        Activity activity = findActivity(context);
        if (showing || contentView == null || activity == null || activity.isFinishing()) return;
        if (!嚫垜曓渆嚫曓嚫嚫垜渆()) return;
        showing = true;
        if (contentView.getParent() == null) {
            ViewGroup.LayoutParams given = contentView.getLayoutParams();
            FrameLayout.LayoutParams params = given == null
                    ? new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    : new FrameLayout.LayoutParams(given);
            params.gravity = gravity;
            overlay.addView(contentView, params);
        }
        // The overlay goes into the activity's decor view; BasePopup itself shows its content in a
        // separate popup window.
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        focusBefore = activity.getCurrentFocus();
        overlay.requestFocus();
        if (!viewCreated) {
            viewCreated = true;
            onViewCreated(contentView);
            if (!showing) return;
        }
        Animator animator = onCreateShowAnimator(decor.getWidth(), decor.getHeight());
        if (animator != null) {
            animator.setTarget(contentView);
            animator.start();
        }
    }

    public void dismiss() {
        渆垜嚫曓嚫();
    }

    /** Dismisses the popup, after its dismiss animation if it has one. */
    public void 渆垜嚫曓嚫() {
        if (!showing) return;
        showing = false;
        Animator animator = onCreateDismissAnimator();
        if (animator == null) {
            finishDismiss();
            return;
        }
        animator.setTarget(contentView);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                finishDismiss();
            }
        });
        animator.start();
    }

    private void finishDismiss() {
        if (overlay.getParent() != null) ((ViewGroup) overlay.getParent()).removeView(overlay);
        // The back key goes again to the view that had the focus before: a popup below or a page's own view.
        if (focusBefore != null && focusBefore.isAttachedToWindow()) focusBefore.requestFocus();
        focusBefore = null;
        if (onDismissListener != null) onDismissListener.onDismiss();
    }

    private void onBack() {
        if (backPressEnable) dismiss();
    }

    private boolean onOverlayTouch(MotionEvent event) {
        Rect content = new Rect();
        if (contentView != null) contentView.getHitRect(content);
        boolean outside = !content.contains((int) event.getX(), (int) event.getY());
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            touchStartedOutside = outside;
        } else if (event.getAction() == MotionEvent.ACTION_UP && outside && touchStartedOutside && outSideDismiss) {
            dismiss();
        }
        return true;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
