// Stand-in for io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip (android-simple-tooltip,
// which no registry here serves), with only the members the app calls. show() puts the content view
// and a triangle pointing at the anchor in a PopupWindow beside the anchor (on the gravity's side);
// a touch outside dismisses it, and so does one inside unless dismissOnInsideTouch(false). It has no
// show animation: the app asks for none.
package io.github.douglasjunior.androidSimpleTooltip;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

public class SimpleTooltip implements PopupWindow.OnDismissListener {

    public interface OnDismissListener {
        void onDismiss(SimpleTooltip tooltip);
    }

    // arrowDirection values, as the library's ArrowDrawable numbers them
    private static final int ARROW_LEFT = 0, ARROW_TOP = 1, ARROW_RIGHT = 2, ARROW_BOTTOM = 3, ARROW_AUTO = 4;

    private final Builder builder;
    private final int gravity;
    private final int arrowDirection;
    private PopupWindow popupWindow;
    private LinearLayout contentLayout;
    private ArrowView arrowView;
    private boolean dismissed;

    private SimpleTooltip(Builder builder) {
        this.builder = builder;
        gravity = Gravity.getAbsoluteGravity(builder.gravity, builder.anchorView.getLayoutDirection());
        arrowDirection = builder.arrowDirection != ARROW_AUTO ? builder.arrowDirection
                : gravity == Gravity.TOP ? ARROW_BOTTOM
                : gravity == Gravity.BOTTOM ? ARROW_TOP
                : gravity == Gravity.LEFT ? ARROW_RIGHT : ARROW_LEFT;
        if (builder.text != null && builder.contentView.findViewById(builder.textViewId) instanceof TextView) {
            ((TextView) builder.contentView.findViewById(builder.textViewId)).setText(builder.text);
        }
        int padding = (int) builder.padding;
        builder.contentView.setPadding(padding, padding, padding, padding);
        configPopupWindow();
    }

    private void configPopupWindow() {
        Context context = builder.context;
        boolean vertical = gravity == Gravity.TOP || gravity == Gravity.BOTTOM;
        contentLayout = new LinearLayout(context);
        contentLayout.setOrientation(vertical ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        arrowView = new ArrowView(context, arrowDirection, builder.arrowColor);
        int arrowW = (int) (vertical ? builder.arrowWidth : builder.arrowHeight);
        int arrowH = (int) (vertical ? builder.arrowHeight : builder.arrowWidth);
        LinearLayout.LayoutParams arrowParams = new LinearLayout.LayoutParams(arrowW, arrowH);
        arrowParams.gravity = Gravity.CENTER;
        LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0);
        if (builder.contentView.getParent() instanceof ViewGroup) {
            ((ViewGroup) builder.contentView.getParent()).removeView(builder.contentView);
        }
        // the arrow sits on the side of the anchor: after the content above it or left of it
        if (gravity == Gravity.TOP || gravity == Gravity.LEFT) {
            contentLayout.addView(builder.contentView, contentParams);
            contentLayout.addView(arrowView, arrowParams);
        } else {
            contentLayout.addView(arrowView, arrowParams);
            contentLayout.addView(builder.contentView, contentParams);
        }
        if (builder.dismissOnInsideTouch) {
            contentLayout.setOnClickListener(v -> dismiss());
        }
        popupWindow = new PopupWindow(contentLayout,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setClippingEnabled(false);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(this);
    }

    public void show() {
        if (dismissed) {
            throw new IllegalArgumentException("Tooltip has been dismissed.");
        }
        View root = builder.anchorView.getRootView();
        // placed off screen first, then beside the anchor once its size is known
        contentLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (!isShowing()) {
                    contentLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    return;
                }
                locate(root);
            }
        });
        popupWindow.showAtLocation(root, Gravity.NO_GRAVITY, root.getWidth(), root.getHeight());
    }

    private void locate(View root) {
        int[] anchor = new int[2];
        builder.anchorView.getLocationOnScreen(anchor);
        int anchorW = builder.anchorView.getWidth(), anchorH = builder.anchorView.getHeight();
        int w = contentLayout.getWidth(), h = contentLayout.getHeight();
        int margin = (int) builder.margin;
        int x, y;
        if (gravity == Gravity.TOP || gravity == Gravity.BOTTOM) {
            x = Math.max(0, Math.min(anchor[0] + anchorW / 2 - w / 2, root.getWidth() - w));
            y = gravity == Gravity.TOP ? anchor[1] - h - margin : anchor[1] + anchorH + margin;
            arrowView.setTranslationX(anchor[0] + anchorW / 2f - x - w / 2f);
        } else {
            x = gravity == Gravity.LEFT ? anchor[0] - w - margin : anchor[0] + anchorW + margin;
            y = Math.max(0, Math.min(anchor[1] + anchorH / 2 - h / 2, root.getHeight() - h));
            arrowView.setTranslationY(anchor[1] + anchorH / 2f - y - h / 2f);
        }
        popupWindow.update(x, y, -1, -1);
    }

    public boolean isShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }

    public void dismiss() {
        if (dismissed) {
            return;
        }
        dismissed = true;
        popupWindow.dismiss();
    }

    @Override
    public void onDismiss() {
        dismissed = true;
        if (builder.onDismissListener != null) {
            builder.onDismissListener.onDismiss(this);
        }
    }

    private static final class ArrowView extends View {
        private final int direction;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();

        ArrowView(Context context, int direction, int color) {
            super(context);
            this.direction = direction;
            paint.setColor(color);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float w = getWidth(), h = getHeight();
            path.reset();
            switch (direction) {
                case ARROW_TOP: path.moveTo(0, h); path.lineTo(w / 2, 0); path.lineTo(w, h); break;
                case ARROW_BOTTOM: path.moveTo(0, 0); path.lineTo(w / 2, h); path.lineTo(w, 0); break;
                case ARROW_LEFT: path.moveTo(w, 0); path.lineTo(0, h / 2); path.lineTo(w, h); break;
                default: path.moveTo(0, 0); path.lineTo(w, h / 2); path.lineTo(0, h); break;
            }
            path.close();
            canvas.drawPath(path, paint);
        }
    }

    public static class Builder {
        private final Context context;
        private View contentView;
        private int textViewId;
        private View anchorView;
        private CharSequence text;
        private int gravity = Gravity.BOTTOM;
        private int arrowDirection = ARROW_AUTO;
        private int arrowColor;
        private float arrowWidth, arrowHeight, padding, margin;
        private boolean dismissOnInsideTouch = true;
        private OnDismissListener onDismissListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder contentView(View contentView, int textViewId) {
            this.contentView = contentView;
            this.textViewId = textViewId;
            return this;
        }

        public Builder anchorView(View anchorView) {
            this.anchorView = anchorView;
            return this;
        }

        public Builder arrowColor(int arrowColor) {
            this.arrowColor = arrowColor;
            return this;
        }

        public Builder dismissOnInsideTouch(boolean dismissOnInsideTouch) {
            this.dismissOnInsideTouch = dismissOnInsideTouch;
            return this;
        }

        public Builder padding(float padding) {
            this.padding = padding;
            return this;
        }

        public Builder arrowHeight(float arrowHeight) {
            this.arrowHeight = arrowHeight;
            return this;
        }

        public Builder arrowWidth(float arrowWidth) {
            this.arrowWidth = arrowWidth;
            return this;
        }

        public Builder arrowDirection(int arrowDirection) {
            this.arrowDirection = arrowDirection;
            return this;
        }

        public Builder margin(float margin) {
            this.margin = margin;
            return this;
        }

        public Builder text(CharSequence text) {
            this.text = text;
            return this;
        }

        public Builder gravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        // the stand-in has no show animation; false is what the app passes
        public Builder animated(boolean animated) {
            return this;
        }

        public Builder onDismissListener(OnDismissListener onDismissListener) {
            this.onDismissListener = onDismissListener;
            return this;
        }

        public SimpleTooltip build() {
            if (context == null) {
                throw new IllegalArgumentException("Context not specified.");
            }
            if (anchorView == null) {
                throw new IllegalArgumentException("Anchor view not specified.");
            }
            // The stub throws when no content view is set, while the library instead builds a
            // default TextView to hold the text.
            if (contentView == null) {
                throw new IllegalArgumentException("Content view not specified.");
            }
            return new SimpleTooltip(this);
        }
    }
}
