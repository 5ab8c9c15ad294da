/*
 * Binds the movie player's control panel. It hands the buttons, texts, time bar and list to the
 * parent, writes the movie title into one text view, and attaches one ClickListener per button on
 * a full rebind. Setting the movie or the controller stores it, marks a dirty bit, notifies
 * observers and requests a rebind; executeBindings() then takes and clears the bits under the
 * lock. Presses arrive in onClick with the listener's id and act on whatever controller is set at
 * that moment, so nothing happens while it is null.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.material.button.MaterialButton;
import com.jalvavia.mytv.player.DialogPlayerMovieInfo;
import com.jalvavia.mytv.player.PlayerController;
import com.jalvavia.tvmanager.data.movie.Movie;
import com.storm.scof.R;

import listener.ClickListener;
import playback.PlaybackManager;

/**
 * Binds the player controls. Bit 1 is the movie, bit 2 the controller, and bit 4 the full rebind
 * set by invalidateAll(). Clicks come back through onClick with the id of each ClickListener.
 */
public final class PlayerControllerBinding extends AbstractPlayerBinding implements ClickListener.ClickHandler {
    /**
     * Slots 9 to 22 come from view ids. Slots 0 to 8 are the root and the tagged views, including
     * slot 1, the title text kept in mboundView1.
     */
    public static final SparseIntArray VIEW_IDS;
    /**
     * There is one listener per button, each built with its own id. They are final and created in
     * the constructor before the first rebind attaches them.
     */
    public final ClickListener mCallback10;
    public final ClickListener mCallback11;
    public final ClickListener mCallback12;
    public final ClickListener mCallback13;
    public final ClickListener mCallback14;
    public final ClickListener mCallback15;
    public final ClickListener mCallback16;
    public long mDirtyFlags;
    /**
     * The only view written from an expression; it shows the movie title.
     */
    public final AppCompatTextView mboundView1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.nested_scroll, 9);
        VIEW_IDS.put(R.id.general_layout, 10);
        VIEW_IDS.put(R.id.controller_layout, 11);
        VIEW_IDS.put(R.id.current_time, 12);
        VIEW_IDS.put(R.id.seekbar, 13);
        VIEW_IDS.put(R.id.total_time, 14);
        VIEW_IDS.put(R.id.sizes, 15);
        VIEW_IDS.put(R.id.audios, 16);
        VIEW_IDS.put(R.id.subtitles, 17);
        VIEW_IDS.put(R.id.info_text, 18);
        VIEW_IDS.put(R.id.guideline18, 19);
        VIEW_IDS.put(R.id.guideline19, 20);
        VIEW_IDS.put(R.id.guideline20, 21);
        VIEW_IDS.put(R.id.recommend_recycler, 22);
    }

    public PlayerControllerBinding(View view, DataBindingComponent bindingComponent) {
        // 23 slots: the root, eight tagged views and fourteen ids.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 23, null, VIEW_IDS));
    }

    private PlayerControllerBinding(View root_view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root_view, (MaterialButton) bindings[16], (ConstraintLayout) bindings[11], (AppCompatTextView) bindings[12], (MaterialButton) bindings[6], (MaterialButton) bindings[8], (AppCompatTextView) bindings[18], (ConstraintLayout) bindings[0], (MaterialButton) bindings[7], (MaterialButton) bindings[4], (MaterialButton) bindings[2], (RecyclerView) bindings[22], (MaterialButton) bindings[3], (DefaultTimeBar) bindings[13], (MaterialButton) bindings[15], (MaterialButton) bindings[5], (MaterialButton) bindings[17], (AppCompatTextView) bindings[14]);
        this.mDirtyFlags = -1;
        // Type checks for views that are not kept in fields.
        if (bindings[19] != null) {
            Guideline.class.cast(bindings[19]);
        }
        if (bindings[20] != null) {
            Guideline.class.cast(bindings[20]);
        }
        if (bindings[21] != null) {
            Guideline.class.cast(bindings[21]);
        }
        if (bindings[9] != null) {
            NestedScrollView.class.cast(bindings[9]);
        }
        if (bindings[10] != null) {
            ConstraintLayout.class.cast(bindings[10]);
        }
        // Slot 1 is not passed to the parent, so the binding keeps it itself.
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.forwardButton.setTag(null);
        this.infoButton.setTag(null);
        this.mainLayout.setTag(null);
        this.nextButton.setTag(null);
        this.playButton.setTag(null);
        this.previousButton.setTag(null);
        this.rewindButton.setTag(null);
        this.stopButton.setTag(null);
        root_view.setTag(R.id.dataBinding, this);
        // As attached in executeBindings(), the ids map to buttons: 1 previous, 2 rewind, 3 play, 4
        // stop, 5 forward, 6 next, 7 info.
        this.mCallback16 = new ClickListener(this, 3);
        this.mCallback12 = new ClickListener(this, 1);
        this.mCallback15 = new ClickListener(this, 7);
        this.mCallback14 = new ClickListener(this, 5);
        this.mCallback11 = new ClickListener(this, 6);
        this.mCallback13 = new ClickListener(this, 2);
        this.mCallback10 = new ClickListener(this, 4);
        // This must come after every listener exists, because the full rebind it requests attaches
        // them to the buttons.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setPlayerController(PlayerController playerController) {
        this.playerController = playerController;
        synchronized (this) {
            // executeBindings() updates no view from bit 2. onClick reads the field on click, so a
            // new controller takes effect on the next click.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public final void setMovie(Movie movie) {
        this.movie = movie;
        synchronized (this) {
            // Bit 1 alone updates the title without reattaching the listeners, which only bit 4
            // does.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(21);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear happen under one lock. A setter that runs after this point sets
            // its bit again for the next pass, so its bit is not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The movie is read outside the lock. A null movie leaves the title null, which clears the
        // text.
        Movie movie = this.movie;
        String title = null;
        // 5 is bits 1 and 4, so a new movie or a full rebind updates the title. For example, flags
        // of 2 from setPlayerController give 0 and leave the text alone.
        long movieFlags = dirtyFlags & 5;
        if (movieFlags != 0 && movie != null) {
            title = movie.title;
        }
        // Only the full-rebind bit attaches listeners. They are the same final objects each time,
        // so movie or controller changes never need to touch them.
        if ((dirtyFlags & 4) != 0) {
            this.forwardButton.setOnClickListener(this.mCallback14);
            this.infoButton.setOnClickListener(this.mCallback15);
            this.nextButton.setOnClickListener(this.mCallback11);
            this.playButton.setOnClickListener(this.mCallback16);
            this.previousButton.setOnClickListener(this.mCallback12);
            this.rewindButton.setOnClickListener(this.mCallback13);
            this.stopButton.setOnClickListener(this.mCallback10);
        }
        if (movieFlags != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, title);
        }
    }

    @Override
    public final void onClick(int sourceId) {
        boolean hasController = true;
        if (sourceId != 1) {
            if (sourceId == 2) {
                PlayerController playerController = this.playerController;
                if (playerController == null) {
                    hasController = false;
                }
                if (hasController) {
                    PlaybackManager playbackManager = playerController.playbackManager;
                    Long position = playerController.getCurrentPosition();
                    // Moves back 10000 from the current position: a position of 65000 seeks to
                    // 55000. When the position is null, the expression yields null for seekTo.
                    playbackManager.seekTo(position != null ? position - 10000 : null);
                }
            } else if (sourceId == 3) {
                PlayerController playerController = this.playerController;
                if (playerController == null) {
                    hasController = false;
                }
                if (hasController) {
                    // Each press calls prepare() before play().
                    playerController.prepare();
                    playerController.play();
                }
            } else if (sourceId == 4) {
                PlayerController playerController = this.playerController;
                if (playerController == null) {
                    hasController = false;
                }
                if (hasController) {
                    playerController.stop();
                }
            } else if (sourceId == 5) {
                PlayerController playerController = this.playerController;
                if (playerController == null) {
                    hasController = false;
                }
                if (hasController) {
                    PlaybackManager playbackManager = playerController.playbackManager;
                    Long position = playerController.getCurrentPosition();
                    // Mirrors rewind in the other direction: a position of 65000 seeks to 75000.
                    playbackManager.seekTo(position != null ? position + 10000 : null);
                }
            } else if (sourceId == 6) {
                // This button has no click action.
            } else if (sourceId == 7) {
                PlayerController playerController = this.playerController;
                if (playerController == null) {
                    hasController = false;
                }
                if (hasController) {
                    // The dialog shows the movie held by the controller's host, not the movie
                    // field of this binding.
                    DialogPlayerMovieInfo dialogPlayerMovieInfo = new DialogPlayerMovieInfo(playerController.host.movie);
                    // It is shown on the controller's fragment manager under the tag "info".
                    dialogPlayerMovieInfo.show(playerController.fragmentManager, "info");
                }
            }
        } else {
            // This button has no click action.
        }
    }
}
