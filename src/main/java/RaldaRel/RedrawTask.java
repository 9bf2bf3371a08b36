/*
 * Each run advances the view's phase, redraws the view and reposts itself for 80 ms later, so the
 * loop goes on until the view's queue drops this runnable.
 */
package RaldaRel;

import com.manager.rain.bow.loading.DotSpinnerView;

/** Role 2: turns the spinner one step every 80 ms. */
public final class RedrawTask implements Runnable {
    public final int role;
    public final DotSpinnerView view;

    public RedrawTask(int role, DotSpinnerView view) {
        this.role = role;
        this.view = view;
    }

    @Override
    public void run() {
        view.phase++;
        view.invalidate();
        view.postDelayed(this, 80);
    }
}
