// Stand-in for XPopup's com.lxj.xpopup.core.BasePopupView: a popup laid over the activity's window, with its hooks.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.lxj.xpopup.enums.PopupAnimation;

/** A lifecycle owner: created with its content, resumed while shown, stopped on dismiss (destroyed where the popup is). */
public class BasePopupView extends FrameLayout implements LifecycleOwner {
    public PopupInfo popupInfo = new PopupInfo();

    private final FrameLayout container;
    private View popupImplView;
    private boolean created;
    private boolean showing;
    private boolean touchStartedOutside;
    private Runnable afterDismiss;
    private View focusBefore;
    private LifecycleRegistry lifecycle = new LifecycleRegistry(this);

    public BasePopupView(Context context) {
        this(context, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }

    /** The subclasses place the popup's content: its size and its gravity on the screen. */
    protected BasePopupView(Context context, int width, int height, int gravity) {
        super(context);
        container = new FrameLayout(context) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                int max = getMaxWidth();
                if (max > 0 && MeasureSpec.getSize(widthMeasureSpec) > max) {
                    widthMeasureSpec = MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST);
                }
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        };
        addView(container, new LayoutParams(width, height, gravity));
        setFocusableInTouchMode(true);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** The widest the content may be, in px; 0 for no limit. */
    protected int getMaxWidth() {
        return 0;
    }

    public View getPopupImplView() {
        return popupImplView;
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    /** Called last when the content is created, to bind its views. */
    protected void bindViews() {
    }

    /** The frame that holds the popup's content. */
    public View getContentView() {
        return container;
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    /** Returns true when the popup has handled the back key itself. */
    public boolean onBackPressed() {
        return false;
    }

    // Further hooks the app's popups override: the creation steps, called after onCreate in this order,
    // the show steps, called after onShow, onDialogDismiss and trackPageDismiss, called after onDismiss,
    // onBackPressedHook, called first on the back key, and onDetach, called when the popup leaves the window.
    protected void onViewCreated() {
    }

    protected void initPopupContent() {
    }

    protected void onCreateContent() {
    }

    protected void initView() {
    }

    protected void initViews() {
    }

    protected void onCreateImpl() {
    }

    protected void initEvent() {
    }

    protected void initListeners() {
    }

    public void bindListeners() {
    }

    protected void onDialogShow() {
    }

    protected void onShowContent() {
    }

    protected void trackOnShow() {
    }

    protected void trackPageShow() {
    }

    protected void doAfterShow() {
    }

    protected void onDialogDismiss() {
    }

    protected void trackPageDismiss() {
    }

    protected void onBackPressedHook() {
    }

    protected void onDetach() {
    }

    /** Called when the popup view is attached to the window. */
    protected void 嚫垜曓嚫垜垜() {
    }

    /** Puts the popup on the activity's window. */
    protected void 曓嚫嚫渆渆嚫曓() {
        Activity activity = findActivity(getContext());
        if (activity == null || getParent() != null) return;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Called when the popup view is detached from the window. */
    protected void 渆垜渆垜曓嚫() {
    }

    public BasePopupView show() {
        Activity activity = findActivity(getContext());
        if (showing || activity == null || activity.isFinishing()) return this;
        showing = true;
        if (!created) create();
        if (!showing) return this;
        setBackgroundColor(popupInfo.hasShadowBg ? 0x7F000000 : Color.TRANSPARENT);
        曓嚫嚫渆渆嚫曓();
        focusBefore = activity.getCurrentFocus();
        requestFocus();
        animateIn();
        onShow();
        onDialogShow();
        onShowContent();
        trackOnShow();
        trackPageShow();
        doAfterShow();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        return this;
    }

    private void create() {
        created = true;
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) lifecycle = new LifecycleRegistry(this);
        int layoutId = getImplLayoutId();
        if (layoutId != 0) {
            popupImplView = LayoutInflater.from(getContext()).inflate(layoutId, container, false);
            container.addView(popupImplView);
        }
        onViewCreated();
        initPopupContent();
        onCreate();
        onCreateContent();
        initView();
        initViews();
        onCreateImpl();
        initEvent();
        initListeners();
        bindListeners();
        bindViews();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    private void animateIn() {
        // Only this animation runs here, and other values show at once; XPopup animates each kind.
        if (popupInfo.popupAnimation != PopupAnimation.ScrollAlphaFromBottom) return;
        container.setAlpha(0f);
        container.setTranslationY(getResources().getDisplayMetrics().heightPixels / 4f);
        container.animate().alpha(1f).translationY(0f).setDuration(300).start();
    }

    /**
     * The popup goes at once with no exit animation; XPopup animates it out before onDismiss.
     */
    public void dismiss() {
        if (!showing) return;
        showing = false;
        container.animate().cancel();
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        // The back key goes again to the view that had the focus before: a popup below or a page's own view.
        if (focusBefore != null && focusBefore.isAttachedToWindow()) focusBefore.requestFocus();
        focusBefore = null;
        onDismiss();
        onDialogDismiss();
        trackPageDismiss();
        Runnable after = afterDismiss;
        afterDismiss = null;
        if (after != null) after.run();
        lifecycle.handleLifecycleEvent(popupInfo.isDestroyOnDismiss ? Lifecycle.Event.ON_DESTROY : Lifecycle.Event.ON_STOP);
        if (popupInfo.isDestroyOnDismiss) {
            container.removeAllViews();
            popupImplView = null;
            created = false;
        }
    }

    public void dismissDialog() {
        dismiss();
    }

    /** Dismisses the popup, then runs the given task. */
    public void dismissWith(Runnable after) {
        afterDismiss = after;
        dismiss();
    }

    private void handleBack() {
        onBackPressedHook();
        if (!onBackPressed() && popupInfo.dismissOnBackPressed) dismiss();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && showing) {
            if (event.getAction() == KeyEvent.ACTION_UP) handleBack();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Rect content = new Rect();
        container.getHitRect(content);
        boolean outside = !content.contains((int) event.getX(), (int) event.getY());
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            touchStartedOutside = outside;
        } else if (event.getAction() == MotionEvent.ACTION_UP && outside && touchStartedOutside
                && popupInfo.dismissOnTouchOutside) {
            dismiss();
        }
        return true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        嚫垜曓嚫垜垜();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        渆垜渆垜曓嚫();
        onDetach();
    }

    static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
