/*
 * Gathers the player control views, from the transport buttons to the seek bar and the
 * recommendation list, together with the movie and the PlayerController that a concrete binding
 * shows. The views are final and set once in the constructor. The movie and the controller are
 * plain mutable fields, and the abstract setters are how a subclass takes new values, because
 * setVariable refuses every id. PlayerActivity sets the controller first and then the movie.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.material.button.MaterialButton;
import com.jalvavia.mytv.player.PlayerController;
import com.jalvavia.tvmanager.data.movie.Movie;

/** Views of the player controls, with the movie and the controller that they are bound to. */
public abstract class AbstractPlayerBinding extends ViewDataBinding {
    public final MaterialButton audios;
    public final ConstraintLayout controllerLayout;
    public final AppCompatTextView currentTime;
    public final MaterialButton forwardButton;
    public final MaterialButton infoButton;
    public final AppCompatTextView infoText;
    public final ConstraintLayout mainLayout;
    public final MaterialButton nextButton;
    public final MaterialButton playButton;
    public final MaterialButton previousButton;
    public final RecyclerView recommendRecycler;
    public final MaterialButton rewindButton;
    public final DefaultTimeBar seekbar;
    public final MaterialButton sizes;
    public final MaterialButton stopButton;
    public final MaterialButton subtitles;
    public final AppCompatTextView totalTime;
    /**
     * Starts as null, like any unset Java reference field, until a concrete setMovie stores a
     * value.
     */
    public Movie movie;
    /**
     * Starts as null until a concrete setPlayerController stores a value.
     */
    public PlayerController playerController;

    protected AbstractPlayerBinding(DataBindingComponent bindingComponent, View root, MaterialButton audios, ConstraintLayout controllerLayout, AppCompatTextView currentTime, MaterialButton forwardButton, MaterialButton infoButton, AppCompatTextView infoText, ConstraintLayout mainLayout, MaterialButton nextButton, MaterialButton playButton, MaterialButton previousButton, RecyclerView recommendRecycler, MaterialButton rewindButton, DefaultTimeBar seekbar, MaterialButton sizes, MaterialButton stopButton, MaterialButton subtitles, AppCompatTextView totalTime) {
        // No observable fields are registered, so changes reach the views only through the two
        // setters.
        super(bindingComponent, root, 0);
        this.audios = audios;
        this.controllerLayout = controllerLayout;
        this.currentTime = currentTime;
        this.forwardButton = forwardButton;
        this.infoButton = infoButton;
        this.infoText = infoText;
        this.mainLayout = mainLayout;
        this.nextButton = nextButton;
        this.playButton = playButton;
        this.previousButton = previousButton;
        this.recommendRecycler = recommendRecycler;
        this.rewindButton = rewindButton;
        this.seekbar = seekbar;
        this.sizes = sizes;
        this.stopButton = stopButton;
        this.subtitles = subtitles;
        this.totalTime = totalTime;
    }

    /**
     * PlayerActivity calls this after setPlayerController, passing the Movie it built from the
     * intent extras.
     */
    public abstract void setMovie(Movie movie);

    /**
     * Receives the controller whose init has already given the control buttons their shared focus
     * listener.
     */
    public abstract void setPlayerController(PlayerController playerController);

    /**
     * False for every id, so the movie and the controller can only arrive through the typed
     * setters.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
