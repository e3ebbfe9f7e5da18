/*
 * Edge-mounted view that turns touches into a 0..1 position and writes brightness through the
 * owning BrightnessSliderService, which it reaches by casting listener.service. A drag past the
 * touch slop moves the position relative to where the touch started. A 500 ms hold without a drag
 * runs the long-press task, and quick taps are counted in tapState until the fifth one opens the
 * main activity. onDraw paints the track as a fill that follows the position, or as stripes in
 * auto mode, then adds a threshold marker and an outline. The two LanleNoTask runnables read and
 * change this view's fields.
 */
package app.lanleno;

import kotlin.collections.CollectionsKt;
import app.dispatch.SliderListener;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import screen.brightness.AnimationState;
import screen.brightness.ScreenEdge;
import screen.brightness.SliderConfig;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import com.bravarel.hemera.service.BrightnessSliderService;

import navigation.IntentsKt;

import kotlin.ranges.RangesKt;

import util.SliderMathKt;

// The slider widget on the screen edge: drag along it to set the brightness,
// long-press for automatic brightness, five quick taps open the app.
public final class LanleNoView extends View {
    public final ScreenEdge edge;
	public final float thickness;
    public final float baseAlpha;
    public final boolean autoHide;
	public final float threshold;
	public final SliderListener listener;
	/** Current slider position, 0 (bottom/left) to 1 (top/right). */
	public float position = 0.5f;
    public boolean autoMode;
    /**
     * True for every edge except TOP, and used as the vertical-axis flag: those edges track raw Y
     * and fill from the bottom, while TOP tracks raw X and fills from the left.
     */
    public final boolean atBottomOrLeft;
    public final float density;
    public final int touchSlop;
    public final Paint backgroundPaint;
    public final Paint fillPaint;
    public final Paint patternPaint;
    public final Paint linePaint;
    public final RectF bounds;
    public final RectF fillBounds;
	/**
	 * value counts consecutive quick taps and timestamp holds the last tap's event time; the
	 * timestamp starts at Long.MIN_VALUE.
	 */
	public final AnimationState tapState;
    public final LanleNoTask longPressTask;
	public final LanleNoTask fadeTask;
	/**
	 * Raw coordinate and position captured at ACTION_DOWN. Drags are measured from these, so the
	 * slider moves by the finger's offset rather than jumping to the finger.
	 */
	public float touchStartRaw;
	public float startPosition;
	/**
	 * dragging is set once movement passes touchSlop; tapPending is set by the long-press task so
	 * that the release is not counted as a tap.
	 */
	public boolean dragging, tapPending;

	public LanleNoView(
        final Context context,
        final ScreenEdge edge,
        final float thickness,
        final int argb,
        final float baseAlpha,
        final boolean autoHide,
        final float threshold,
        final SliderListener listener
    ) {
        super(context);
        Intrinsics.checkNotNullParameter(listener, "listener");

        this.edge = edge;
		this.thickness = thickness;
        this.baseAlpha = baseAlpha;
        this.autoHide = autoHide;
        this.threshold = threshold;
        this.listener = listener;
        this.atBottomOrLeft = this.edge != ScreenEdge.TOP;
        this.density = this.getResources().getDisplayMetrics().density;
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        // Paint flag 1 is ANTI_ALIAS_FLAG.
        final var paint1 = new Paint(1);
        paint1.setColor(0x661A0A02);
        this.backgroundPaint = paint1;

        final var paint2 = new Paint(1);
        paint2.setColor(argb);
        this.fillPaint = paint2;

        final var paint3 = new Paint(1);
        paint3.setColor(argb);
        paint3.setStrokeWidth(2 * this.density);
        this.patternPaint = paint3;

        final var paint4 = new Paint(1);
        paint4.setColor(0xCCFFFFFF);
        paint4.setStyle(Paint.Style.STROKE);
        paint4.setStrokeWidth(2 * this.density);
        this.linePaint = paint4;

        this.bounds = new RectF();
        this.fillBounds = new RectF();

        final var state = new AnimationState();
        state.timestamp = Long.MIN_VALUE;
        this.tapState = state;

        this.longPressTask = new LanleNoTask(this, 0);
        this.fadeTask = new LanleNoTask(this, 1);

        this.setAlpha(this.baseAlpha);
        // Removing before posting keeps at most one fade pending; without autoHide the slider
        // stays at baseAlpha.
        this.removeCallbacks(this.fadeTask);
        if (this.autoHide) {
            this.postDelayed(this.fadeTask, 3000L);
        }
	}

	@Override
	public final boolean onTouchEvent(final MotionEvent event) {
		Intrinsics.checkNotNullParameter(event, "event");

		final boolean vertical = this.atBottomOrLeft;
		// Raw screen coordinates, not view-relative ones, are compared against touchStartRaw
		// throughout the gesture.
		final float touch = (vertical != false) ? event.getRawY() : event.getRawX();
		float extent = (vertical != false) ? this.getHeight() : this.getWidth();
		// Clamping the extent to at least 1 avoids dividing by zero while the view has no size
		// yet.
		if (extent < 1.0f) {
			extent = 1.0f;
		}
		final LanleNoTask longPressRunnable = this.longPressTask;
		final LanleNoTask fadeRunnable = this.fadeTask;

		final int actionMasked = event.getActionMasked();
		// Action 0 is ACTION_DOWN: it resets the gesture flags, cancels any fade, restores the
		// alpha and arms the long-press task for 500 ms.
		if (actionMasked == 0) {
			this.touchStartRaw = touch;
			this.startPosition = this.position;
			this.dragging = false;
			this.tapPending = false;
			this.removeCallbacks(fadeRunnable);
			this.animate().cancel();
			this.setAlpha(this.baseAlpha);
            this.postDelayed(longPressRunnable, 500L);
		} else if (actionMasked == 2) {
			// A drag starts only once travel exceeds touchSlop; it then cancels the pending long
			// press and resets the tap count.
			if (!this.dragging && Math.abs(touch - this.touchStartRaw) > this.touchSlop) {
				this.dragging = true;
				this.removeCallbacks(longPressRunnable);
				this.tapState.value = 0;
				// show the percent label while dragging, if enabled
				final BrightnessSliderService service = (BrightnessSliderService) this.listener.service;
				final SliderConfig config = service.cfg;
				if (config != null && config.showPercent) {
					final TextView label = service.badge;
					if (label != null) {
						final LanleNoView sliderView = service.track;
						label.setText(BrightnessSliderService.levelLabel(service, sliderView != null ? sliderView.getPosition() : 0.0f));
					}
					final View labelView = service.badge;
					if (labelView != null) {
						labelView.setVisibility(View.VISIBLE);
					}
				}
			}
			if (this.dragging) {
				// On the vertical axis, moving the finger up lowers raw Y, so start minus current
				// is positive and raises the position; the horizontal axis uses current minus
				// start. For example, with extent 1000 and start position 0.5, moving up 200 px
				// gives 0.5 + 0.2 = 0.7.
				float pos = this.touchStartRaw - touch;
				if (!vertical) {
					pos = touch - this.touchStartRaw;
				}
				float delta = pos / extent;
				float newPos = RangesKt.coerceIn(this.startPosition + delta, 0.0f, 1.0f);
				// Once clamping pins the value, for example when dragging further past 1, the
				// position is unchanged and no redraw, label update or brightness write happens.
				if (newPos != this.position) {
					this.setPosition(newPos);
					final BrightnessSliderService service = (BrightnessSliderService) this.listener.service;
					final TextView label = service.badge;
					if (label != null) {
						label.setText(BrightnessSliderService.levelLabel(service, newPos));
					}
					if (service.requestBrightnessPermission()) {
						// lastPct is passed in and replaced by the return value, so successive
						// moves of the drag share it.
						service.lastPct = SliderMathKt.writeBrightness(service, newPos, true, service.lastPct);
					}
				}
			}
		} else if (actionMasked == 1 || actionMasked == 3) {
			this.removeCallbacks(longPressRunnable);
			if (event.getActionMasked() == 1 && !this.dragging && !this.tapPending) {
				final long eventTime = event.getEventTime();
				final int count = this.tapState.value;
				// A tap within 400 ms of the previous one extends the streak; otherwise the count
				// restarts at 1. Taps at 0, 300, 650, 1000 and 1350 ms reach 5, while any gap over
				// 400 ms drops the count back to 1.
				final int currentVal = (count > 0 && eventTime - this.tapState.timestamp <= 400L) ? (count + 1) : 1;
				this.tapState.value = currentVal;
				this.tapState.timestamp = eventTime;
				if (currentVal >= 5) {
					// five quick taps open the app
					this.tapState.value = 0;
					this.performHapticFeedback(HapticFeedbackConstants.CONFIRM);
					final Context context = (BrightnessSliderService) this.listener.service;
					final Intent intent = IntentsKt.mainActivityIntent(context).putExtra("com.bravarel.hemera.extra.EDGE_SLIDER", true);
					context.startActivity(intent);
				}
			}
			if (this.dragging) {
				// hide the percent label shown during the drag
				final View labelView = ((BrightnessSliderService) this.listener.service).badge;
				if (labelView != null) {
					labelView.setVisibility(View.GONE);
				}
			}
			// Rescheduling the fade here restarts the 3 s countdown after every gesture, whether
			// it ended in an UP or a CANCEL.
			this.dragging = false;
			this.removeCallbacks(fadeRunnable);
            if (this.autoHide) {
                this.postDelayed(fadeRunnable, 3000L);
            }
		}

		return true;
	}

	@Override
	public final void onDraw(final Canvas canvas) {
		Intrinsics.checkNotNullParameter(canvas, "canvas");
		super.onDraw(canvas);

		final float fullWidth = (float) this.getWidth();
		final float fullHeight = (float) this.getHeight();
		// Ordinal 0 gets a strip of width thickness along the left side, 1 along the right side
		// and 2 along the top; any other ordinal throws.
		final var it = this.edge.ordinal();
		RectF sliderBounds = this.bounds;
		if (it != 0) {
			if (it != 1) {
				if (it != 2) {
					throw new NoWhenBranchMatchedException();
				}
				sliderBounds.set(0f, 0f, fullWidth, this.thickness);
			} else {
				sliderBounds.set(fullWidth - this.thickness, 0f, fullWidth, fullHeight);
			}
		} else {
			sliderBounds.set(0f, 0f, this.thickness, fullHeight);
		}
		canvas.drawRect(sliderBounds, this.backgroundPaint);

		final boolean grayscale = this.autoMode;
		final boolean vertical = this.atBottomOrLeft;
		// In auto mode the stripes replace the fill, so the position is not shown.
		if (grayscale) {
			// diagonal-stripe pattern for auto-brightness mode
			canvas.save();
			canvas.clipRect(sliderBounds);
			final float spacing = 7.0f * this.density;
			final float maxExtent = Math.max(sliderBounds.width(), sliderBounds.height());
			// Offsets run from -maxExtent to maxExtent so that the 45-degree lines, each rising
			// one strip height, cover the whole clipped strip at 7 dp spacing.
			for (float offset = -maxExtent; offset < maxExtent; offset += spacing) {
				canvas.drawLine(
					sliderBounds.left + offset,
					sliderBounds.bottom,
					sliderBounds.left + offset + sliderBounds.height(),
					sliderBounds.top,
					this.patternPaint
				);
			}
			canvas.restore();
		} else {
			final RectF fillRect = this.fillBounds;
			if (vertical) {
				fillRect.set(
					sliderBounds.left,
					sliderBounds.bottom - sliderBounds.height() * this.position,
					sliderBounds.right,
					sliderBounds.bottom
				);
			} else {
				fillRect.set(
					sliderBounds.left,
					sliderBounds.top,
					sliderBounds.left + sliderBounds.width() * this.position,
					sliderBounds.bottom
				);
			}
			canvas.drawRect(fillRect, this.fillPaint);
		}

		final float threshold = this.threshold;
		final var stroke = this.linePaint;
		// A threshold of 0 or less draws no marker; otherwise the marker sits at the same fraction
		// along the axis as the fill would.
		if (threshold > 0.0f) {
			// threshold marker
			if (vertical) {
				final float thresholdY = sliderBounds.bottom - sliderBounds.height() * threshold;
				canvas.drawLine(sliderBounds.left, thresholdY, sliderBounds.right, thresholdY, stroke);
			} else {
				final float thresholdX = sliderBounds.left + sliderBounds.width() * threshold;
				canvas.drawLine(thresholdX, sliderBounds.top, thresholdX, sliderBounds.bottom, stroke);
			}
		}

        // A stroke is centred on its path, so insetting by half the stroke width keeps the whole
        // outline inside the strip.
        final float inset = stroke.getStrokeWidth() / 2;
        canvas.drawRect(
            sliderBounds.left + inset,
            sliderBounds.top + inset,
            sliderBounds.right - inset,
            sliderBounds.bottom - inset,
            stroke
        );
	}

	/** Keeps system gestures from taking touches anywhere on this view. */
	@Override
	public final void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		this.setSystemGestureExclusionRects(CollectionsKt.listOf(new Rect(0, 0, w, h)));
	}

	/** Toggles auto-brightness mode and redraws if the mode changed. */
	public final void setAutoMode(final boolean enabled) {
		if (this.autoMode != enabled) {
			this.autoMode = enabled;
			this.invalidate();
		}
	}

    @Override
    public final void onDetachedFromWindow() {
        // Cancelling both pending runnables keeps them from running after the view is detached.
        this.removeCallbacks(this.longPressTask);
        this.removeCallbacks(this.fadeTask);
        super.onDetachedFromWindow();
    }

	// Current slider position, 0..1.
	public final float getPosition() { return position; }

	public final boolean getAutoMode() { return autoMode; }

	/** Sets the thumb position directly (no animation). For real-time drag feedback. */
	public final void setPosition(final float value) {
		// Clamping here also covers callers other than the drag path, which clamps on its own.
		position = RangesKt.coerceIn(value, 0.0f, 1.0f);
		invalidate();
	}
}
