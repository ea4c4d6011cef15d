/*
 * Runnable that, when run, passes its stored LottieDrawable to one of two static LottieDrawable
 * methods: action 0 selects one, and any other value selects the other.
 */
package unnamed;

import com.airbnb.lottie.LottieDrawable;

public final class LottieDrawableTask implements Runnable {

	public final int action;
	public final LottieDrawable drawable;

	public LottieDrawableTask(LottieDrawable lottieDrawable, int action) {
		this.action = action;
		this.drawable = lottieDrawable;
	}

	@Override // java.lang.Runnable
	public final void run() {
		switch (this.action) {
			case 0:
				LottieDrawable.Ill(this.drawable);
				return;
			default:
				LottieDrawable.I(this.drawable);
				return;
		}
	}
}
