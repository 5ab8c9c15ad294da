/*
 * Ties a fixed id to a shared ClickHandler, so one handler can serve many views and tell them
 * apart by that id; the handler never sees the clicked View.
 */
package listener;

import android.view.View;

/** A click listener that reports the id it was built with to its handler. */
public final class ClickListener implements View.OnClickListener {
    private final ClickHandler handler;
    private final int sourceId;

    public ClickListener(ClickHandler handler, int sourceId) {
        this.handler = handler;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        handler.onClick(sourceId);
    }

    public interface ClickHandler {
        void onClick(int sourceId);
    }
}
