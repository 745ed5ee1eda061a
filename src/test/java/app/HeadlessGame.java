/*
 * Runs the whole game on libGDX's headless backend for tests, acting as the launcher's ad
 * controller and recording every ad request it receives. The constructor mocks GL so that shaders
 * and buffers appear to work. It also swaps in a graphics object with a 720 by 1280 size and an
 * input object that records each processor the screens install, then blocks until the main menu is
 * up. Tests reach the game only through call and run, which execute on the game loop's thread and
 * wait for the result; find, tap, the touch methods and the other queries are built on these. The
 * stage is taken from the most recently installed processor, so queries follow whichever screen is
 * current.
 */
package app;

import static org.junit.Assert.fail;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.doReturn;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.withSettings;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.SnapshotArray;

import org.mockito.AdditionalAnswers;

import java.io.File;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.game.MainMenuScreen;
import app.wordsearch.AdController;
import app.wordsearch.WordSearchScreen;

/**
 * Runs the game as a launcher does, on libGDX's headless backend with a mocked GL, and delivers
 * touches through the stage each screen sets as input. Everything touching the game runs on its
 * thread.
 */
public class HeadlessGame implements AdController {
    /**
     * The same size as the desktop launcher's window; every touch point is computed against it.
     */
    public static final int WIDTH = 720, HEIGHT = 1280;

    /**
     * One entry per ad request, such as banner false or interstitial, in the order the game made
     * them.
     */
    public final List<String> adCalls = new ArrayList<>();
    /**
     * Created in a field initializer, before the constructor starts the application, with this
     * object as the game's ad controller.
     */
    public final WordSearchScreen root = new WordSearchScreen(this);
    /**
     * A relative path; the headless preferences are written under the user's home directory, which
     * is where deletePreferences looks for them.
     */
    public final String prefsDir;
    private final HeadlessApplication app;
    /**
     * Counted down once the main loop ends, whether it ends normally or by an exception.
     */
    private final CountDownLatch stopped = new CountDownLatch(1);
    /**
     * Set on the game thread when the loop throws and read on test threads when a call fails,
     * which is why it is volatile.
     */
    private volatile Throwable failure;
    /**
     * Published from the loop thread so that call can tell whether it is already running on that
     * thread.
     */
    private volatile Thread gameThread;
    /** What the screens set as input, in order: the stage, then the screen. */
    public final List<InputMultiplexer> inputs = new ArrayList<>();

    public HeadlessGame() {
        // nanoTime gives each game its own preferences directory, so tests never see each other's
        // saved data.
        this(".wordsearch-test-" + System.nanoTime() + "/");
    }

    public HeadlessGame(String prefsDir) {
        this.prefsDir = prefsDir;
        GL20 gl = mock(GL20.class);
        // The mock returns non-zero handles because a zero shader or program handle is treated as
        // a failure.
        doReturn(1).when(gl).glCreateShader(anyInt());
        doReturn(1).when(gl).glCreateProgram();
        doReturn(1).when(gl).glGenBuffer();
        // Writes 1 into the status buffer, so every shader compiles and every program links.
        doAnswer(i -> ((IntBuffer) i.getArgument(2)).put(0, 1)).when(gl).glGetShaderiv(anyInt(), eq(GL20.GL_COMPILE_STATUS), any());
        doAnswer(i -> ((IntBuffer) i.getArgument(2)).put(0, 1)).when(gl).glGetProgramiv(anyInt(), eq(GL20.GL_LINK_STATUS), any());
        // Installed before the application starts its loop thread, so GL objects created during
        // startup already go to the mock.
        Gdx.gl = Gdx.gl20 = gl;
        HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
        config.preferencesDirectory = prefsDir;
        // Lets the loop run up to 120 frames a second, so time-based actions finish sooner in
        // wall-clock time while a test waits.
        config.updatesPerSecond = 120;
        app = new HeadlessApplication(root, config) {
            @Override
            protected void mainLoop() {
                gameThread = Thread.currentThread();
                // the headless window is 0x0, and the stage drops touches outside its window
                Graphics graphics = mock(Graphics.class, withSettings().defaultAnswer(AdditionalAnswers.delegatesTo(this.graphics)));
                // Only width and height are overridden; every other call goes on to the real
                // headless graphics.
                doReturn(WIDTH).when(graphics).getWidth();
                doReturn(HEIGHT).when(graphics).getHeight();
                Gdx.graphics = graphics;
                // the headless input forgets its processor
                Input mockInput = mock(Input.class);
                // Each processor the game sets is appended to inputs instead of being kept, which
                // gives the tests a history of installed processors.
                doAnswer(i -> inputs.add(i.getArgument(0))).when(mockInput).setInputProcessor(any());
                // Installed on the loop thread before super.mainLoop creates the game, so the
                // first screen's processor is recorded too.
                Gdx.input = mockInput;
                try {
                    super.mainLoop();
                } catch (Throwable t) {
                    // The exception is kept so that the test's next call reports it, instead of
                    // only a bare timeout.
                    failure = t;
                } finally {
                    stopped.countDown();
                }
            }
        };
        // the desktop and Android backends size the game once it is created
        app.postRunnable(() -> root.resize(WIDTH, HEIGHT));
        // The constructor returns only once loading is finished and the menu is the current
        // screen, or fails after 15 seconds.
        waitFor(() -> screen() instanceof MainMenuScreen);
    }

    public <T> T call(Callable<T> callable) {
        FutureTask<T> task = new FutureTask<>(callable);
        // On the game thread the task runs inline. Posting it and then waiting would deadlock,
        // because the thread would wait for a frame it is itself blocking.
        if (Thread.currentThread() == gameThread) task.run();
        else app.postRunnable(task);
        try {
            // Each call has a ten-second limit. A timeout, an exception from the task or a dead
            // loop all become an AssertionError, and the loop's own failure is preferred as the
            // cause.
            return task.get(10, TimeUnit.SECONDS);
        } catch (Exception e) {
            throw new AssertionError(failure != null ? failure : e);
        }
    }

    public void run(Runnable runnable) {
        call(() -> {
            runnable.run();
            return null;
        });
    }

    /** Lets the game run, its actions included, until the condition holds. */
    public void waitFor(BooleanSupplier condition) {
        // Polls every 20 ms for up to 15 seconds; frames keep running between polls, which is how
        // actions and timers move forward.
        long end = System.currentTimeMillis() + 15000;
        // The condition is evaluated on the game thread, so it may read game state directly.
        while (!call(condition::getAsBoolean)) {
            if (System.currentTimeMillis() > end) fail("timed out");
            sleep(20);
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    public Screen screen() {
        return root.getScreen();
    }

    public Stage stage() {
        // Reads the latest multiplexer on each call, so it follows screen changes; before any
        // screen has set input, inputs.get(-1) throws.
        return (Stage) input().getProcessors().first();
    }

    private InputMultiplexer input() {
        return inputs.get(inputs.size() - 1);
    }

    public <T extends Actor> T find(String name) {
        // findActor searches all descendants and returns null when no actor has the name; the cast
        // to T is unchecked.
        return call(() -> stage().getRoot().findActor(name));
    }

    /** Every actor of the stage, depth first. */
    public List<Actor> actors() {
        return call(() -> {
            List<Actor> all = new ArrayList<>();
            // Collects in pre-order, so each group is listed before its children.
            collect(stage().getRoot().getChildren(), all);
            return all;
        });
    }

    private static void collect(SnapshotArray<Actor> children, List<Actor> all) {
        for (Actor actor : children) {
            all.add(actor);
            if (actor instanceof com.badlogic.gdx.scenes.scene2d.Group)
                collect(((com.badlogic.gdx.scenes.scene2d.Group) actor).getChildren(), all);
        }
    }

    public boolean shows(String text) {
        for (Actor actor : actors())
            if (actor instanceof Label && actor.isVisible() && text.contentEquals(((Label) actor).getText())) return true;
        return false;
    }

    public Vector2 screenPoint(Actor actor) {
        // Takes the actor's centre through stage coordinates to screen coordinates, where y grows
        // downward, as the stage's touch methods expect.
        return call(() -> stage().stageToScreenCoordinates(actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2))));
    }

    public void touchDown(Actor actor) {
        Vector2 point = screenPoint(actor);
        // Coordinates are truncated to ints; pointer 0 and button 0 give a single-finger or
        // left-button touch.
        run(() -> stage().touchDown((int) point.x, (int) point.y, 0, 0));
    }

    public void touchDragged(Actor actor) {
        Vector2 point = screenPoint(actor);
        run(() -> stage().touchDragged((int) point.x, (int) point.y, 0));
    }

    public void touchUp(Actor actor) {
        Vector2 point = screenPoint(actor);
        run(() -> stage().touchUp((int) point.x, (int) point.y, 0, 0));
    }

    /** Whether the named actor is there and takes touches, with nothing around it still moving in. */
    public boolean ready(String name) {
        return call(() -> {
            Actor actor = stage().getRoot().findActor(name);
            if (actor == null || !actor.isTouchable()) return false;
            // Walks every ancestor up to the root. A disabled ancestor, or one with a running
            // action such as a slide-in, means the actor may still be blocked or moving.
            for (Actor parent = actor.getParent(); parent != null; parent = parent.getParent())
                if (parent.getTouchable() == Touchable.disabled || parent.hasActions()) return false;
            return true;
        });
    }

    public void tap(String name) {
        // Waiting first keeps the tap from landing while the button is hidden or still moving.
        waitFor(() -> ready(name));
        Actor actor = find(name);
        // A touch down followed by a touch up on the same centre point, which a click listener
        // counts as a click.
        touchDown(actor);
        touchUp(actor);
    }

    public void key(int keycode) {
        // Sent to the multiplexer, so the stage sees the key first and then the screen.
        run(() -> input().keyDown(keycode));
    }

    /** Stops the game as a user's exit does: it pauses, which saves, then it is disposed. */
    public void exit() {
        app.exit();
        // The result is ignored: if the game has not stopped within 10 seconds, exit returns
        // anyway.
        stopsWithin(10000);
    }

    public boolean stopsWithin(long millis) {
        try {
            // True if the loop ended in time, false on timeout.
            return stopped.await(millis, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    public boolean running() {
        return stopped.getCount() > 0;
    }

    public void deletePreferences() {
        File dir = new File(System.getProperty("user.home"), prefsDir);
        File[] files = dir.listFiles();
        // Only files directly inside the directory are removed. listFiles returns null when the
        // directory does not exist, for example when nothing was saved.
        if (files != null) for (File file : files) file.delete();
        dir.delete();
    }

    @Override
    public void setBannerVisible(boolean show, boolean forGameCompletion) {
        adCalls.add("banner " + show);
    }

    @Override
    public boolean isRewardedLoaded() {
        // Always false, so the game never sees a rewarded ad ready.
        return false;
    }

    @Override
    public void showInterstitial() {
        adCalls.add("interstitial");
    }

    @Override
    public void showRewardedAd() {
        adCalls.add("rewarded");
    }

    @Override
    public String getStoreUrl() {
        return "store";
    }
}
