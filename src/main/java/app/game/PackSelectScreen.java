/*
 * Builds and runs the pack selection screen: a title with a back button, and a vertically
 * scrolling list of pack buttons, one per entry in WordSearchScreen.categoryNames. The constructor
 * attaches the header group to the shared uiStage and the title group to the stage. show() then
 * lays everything out, wires the listeners and installs an input multiplexer that puts the stage
 * ahead of this screen's key handling. Pack buttons are not made in one pass but by a repeated
 * action on the header image, so they appear over successive stage act calls and stop appearing
 * while paused. The transitioning flag is shared by pack taps and the back key so that only one
 * screen change is started, and hide() tears the actors down through dispose().
 */
package app.game;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.*;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;

import puzzle.ActorFactory;

import com.badlogic.gdx.math.Interpolation;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.Screen;

import app.wordsearch.WordSearchScreen;

import com.badlogic.gdx.assets.AssetManager;

public class PackSelectScreen extends InputAdapter implements Screen {

    /**
     * Running cursors advanced once per created pack button: packIndex numbers the pack, while
     * rowIndex and columnIndex place it in the grid.
     */
    public int packIndex, rowIndex, columnIndex;
    int columnCount;
    /**
     * Number of buttons per row before rowIndex advances; show() sets it to 1, so every button
     * gets its own row.
     */
    int rowCapacity;
    float itemWidth, itemHeight, itemSpacing;
    float marginX;
    float topY;
    private Group packList;
    ScrollPane scrollPane;
    private Group headerGroup;
    /**
     * Set by pause() and cleared by resume(); while true, render() still draws but neither stage
     * acts, which also halts the button-building action and every fade.
     */
    boolean paused;
    private AssetManager assetManager;
    private Stage stage;
    /**
     * Guards against starting a second screen change; a pack tap or the back key sets it, and it
     * is cleared when a grey pack is tapped or in dispose().
     */
    private boolean transitioning;
    private Group titleGroup;

    public PackSelectScreen(final AssetManager assetManager, final Stage stage) {
        this.stage = stage;
        this.assetManager = assetManager;

        packList = new Group();
        headerGroup = new Group();
        // The header group goes on the shared uiStage, which render() draws before this screen's
        // stage, so its background sits behind the title and list.
        WordSearchScreen.uiStage.addActor(headerGroup);
        titleGroup = new Group();
        stage.addActor(titleGroup);
    }

    @Override
    public void hide() {

        dispose();
    }

    @Override
    public void resume() {

        paused = false;
    }

    @Override
    public void pause() {

        paused = true;
    }

    @Override
    public void show() {

        if (WordSearchScreen.instance.adController != null) WordSearchScreen.instance.adController.setBannerVisible(false, true);

        this.columnCount = 1;
        this.rowCapacity = 1;

        final float w = WordSearchScreen.designWidth, h = WordSearchScreen.designHeight;
        // The list is tall enough for every category at 16.5% of the design height each; with 10
        // categories it is 1.65 times the design height, which the scroll pane then scrolls
        // through.
        packList.setSize(w, h * 0.165f * WordSearchScreen.categoryNames.length);
        // The background image is stretched to the full list height rather than the screen height,
        // so it scrolls its whole length with the list.
        final Actor headerImage =
                ActorFactory.addImage(headerGroup, WordSearchScreen.assetFolder + WordSearchScreen.backgroundImage, 0, 0, w, packList.getHeight(), 1f, true, Touchable.disabled, null, assetManager);

        ActorFactory.addLabelContainer(titleGroup, "Select Pack".toUpperCase(), WordSearchScreen.fontBig, Color.WHITE, w * 0.49f,
                h * 0.98f, w * 0.02f, true, Touchable.disabled, false, Align.top, "");

        // Only this image gets a name ("back"), which is what the title listener tests for; its
        // label is stored as the user object so both can be bounced together.
        Actor btn = ActorFactory.addImage(titleGroup, WordSearchScreen.assetFolder + WordSearchScreen.buttonImage, w * 0, h * 0.93f, w * 0.15f, w * 0.09f, 1f, true, Touchable.enabled, "back", assetManager);
        btn.setUserObject(ActorFactory.addLabelContainer(titleGroup, "Back",
                WordSearchScreen.fontSmall, Color.WHITE, btn.getX() + 0.36f * btn.getWidth(),
                btn.getY() + btn.getHeight() * 0.78f, w * 0.05f, true, Touchable.disabled, false, Align.top, ""));

        titleGroup.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent e, final float x, final float y, int pointer, int button) {

                if (pointer == 0) {

                    // Hit testing runs on the whole group, so a tap on the unnamed title or label
                    // finds no name and does nothing.
                    final Actor hit = titleGroup.hit(x, y, true);
                    if (hit != null)
                        if (hit.getName() != null) {
                            // Both groups stop taking touches at once, before the bounce finishes,
                            // so further taps cannot queue more actions; nothing in this listener
                            // turns them back on.
                            titleGroup.setTouchable(Touchable.disabled);
                            packList.setTouchable(Touchable.disabled);
                            if (!WordSearchScreen.soundOn) WordSearchScreen.touchSound.play();
                            final Actor label = (Container) hit.getUserObject();
                            if (label != null)
                                label.addAction(sequence(scaleTo(0.95f, 0.95f, 0.1f), scaleTo(1f, 1f, 0.1f)));
                            hit.addAction(sequence(scaleTo(0.95f, 0.95f, 0.1f), scaleTo(1f, 1f, 0.1f), Actions.run(new Runnable() {

                                @Override
                                public void run() {
                                    // Any named actor is bounced, but only the back button leads
                                    // on to the main menu.
                                    if (!"back".equalsIgnoreCase(hit.getName())) return;
                                    // The fade-out, screen switch and fade-in all run on the stage
                                    // itself, which the next screen is given, so its alpha ends
                                    // back at full.
                                    stage.addAction(sequence(fadeOut(0.35f), Actions.run(new Runnable() {

                                        @Override
                                        public void run() {
                                            WordSearchScreen.instance.setScreen(new MainMenuScreen(assetManager,
                                                    stage));
                                        }
                                    }), fadeIn(0.35f)));
                                }
                            })));
                        }
                }

                // Returning false leaves the touch unhandled, so this listener gets no touchUp or
                // drag for it.
                return false;
            }
        });


        this.marginX = w * 0.025f;
        this.itemSpacing = w * 0.1f;
        this.itemWidth = w * 0.75f;
        this.itemHeight = w * 0.165f;

        // Start height for the rows, counting down from the top of the list; with list height L
        // and design size w by h, topY = L - 0.33w + 0.1h.
        topY = packList.getHeight() - itemHeight * 2f + h * 0.1f;

        // one pack button is added per repetition
        headerImage.addAction(repeat(WordSearchScreen.categoryNames.length,
                sequence(Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        // Each repetition adds one button at the current row: with rowCapacity 1,
                        // row r sits at topY - (r+1)*itemSpacing - r*itemHeight, so row 0 is at
                        // topY - 0.1w and row 1 at topY - 0.2w - 0.165w, leaving itemSpacing
                        // between buttons. The pack index is stored as the button's name because
                        // packIndex keeps advancing after this repetition.
                        final Image levelPackBtn =
                                ActorFactory.addImage(packList,
                                        WordSearchScreen.assetFolder + WordSearchScreen.dialogButtonImage, marginX,
                                        topY - (rowIndex + 1) * itemSpacing - rowIndex * itemHeight,
                                        itemWidth, itemHeight, 1f, true, Touchable.enabled, "" + packIndex, assetManager);
                        // Packs with index up to 17 are drawn white and the rest grey; the same
                        // cut-off decides below whether a tap opens the pack.
                        ActorFactory.addLabel(packList, " PACK " + (packIndex + 1),
                                WordSearchScreen.fontMedium, (packIndex <= 17
                                        ? Color.WHITE
                                        : Color.GRAY),
                                levelPackBtn.getX() + itemWidth * 0.2f, levelPackBtn.getY() + itemHeight * 0.85f,
                                itemHeight * 0.1f, Align.center, true,
                                Touchable.disabled);
                        String packName;
                        // Indexes past the end of categoryNames fall back to the name "GENERAL".
                        if (packIndex < WordSearchScreen.categoryNames.length)
                            packName = WordSearchScreen.categoryNames[packIndex];
                        else packName = "GENERAL";
                        ActorFactory.addLabel(packList, packName,
                                WordSearchScreen.fontBig, (packIndex <= 17
                                        ? Color.WHITE
                                        : Color.GRAY),
                                levelPackBtn.getX() + itemWidth * 0.7f, levelPackBtn.getY() + itemHeight * 0.66f,
                                itemHeight * 0.1f, Align.center, true,
                                Touchable.disabled);
                        // Shows stored progress plus one against levelCount, so progress 4 with 50
                        // levels reads "5 / 50"; modeProgress must hold at least as many entries
                        // as categoryNames.
                        ActorFactory.addLabel(packList, ((WordSearchScreen.modeProgress[packIndex] + 1) + " / " + WordSearchScreen.levelCount),
                                WordSearchScreen.fontTiny, (packIndex <= 17
                                        ? Color.WHITE
                                        : Color.GRAY),
                                levelPackBtn.getX() + itemWidth * 0.85f, levelPackBtn.getY() + itemHeight * 0.90f,
                                itemHeight * 0.1f, Align.center, true,
                                Touchable.disabled);
                        levelPackBtn.addListener(new InputListener() {
                            @Override
                            public boolean touchDown(InputEvent e, float x, float y, int pointer, int button) {

                                // A touch counts only on pointer 0, only while no change is under
                                // way, and only when its local x lies between 1% and 85% of the
                                // design width.
                                if (pointer == 0 && !transitioning && x > 0.01f * WordSearchScreen.designWidth
                                        && x < 0.85f * WordSearchScreen.designWidth) {
                                    // Blocks the back key and other packs until the screen changes.
                                    transitioning = true;
                                    if (!WordSearchScreen.soundOn) WordSearchScreen.touchSound.play();
                                    packList.setTouchable(Touchable.disabled);

                                    levelPackBtn.addAction(sequence(scaleBy(0.01f, 0.01f, 0.015f, Interpolation.bounce),
                                            scaleBy(-0.01f, -0.01f, 0.015f, Interpolation.bounce), Actions.run(new Runnable() {
                                                @Override
                                                public void run() {

                                                    // The index is read back from the name given at
                                                    // creation; selectedPack is set before the index
                                                    // check, so it changes even for a grey pack.
                                                    WordSearchScreen.selectedPack = Integer.parseInt(levelPackBtn.getName());
                                                    // For index 18 and up, the tap only undoes the lock
                                                    // set above and the screen stays in place.
                                                    if (WordSearchScreen.selectedPack <= 17) {
                                                        stage.addAction(sequence(alpha(0, 0.51f, Interpolation.circle), Actions.run(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                WordSearchScreen.instance.setScreen(new LevelSelectScreen(assetManager, stage));
                                                            }
                                                        }), alpha(1, 1, Interpolation.circle)));
                                                    } else {
                                                        packList.setTouchable(Touchable.enabled);
                                                        transitioning = false;
                                                    }
                                                }
                                            })));
                                }
                                return false;
                            }
                        });

                        // The cursors advance after the button and its listener are built;
                        // columnIndex wraps at rowCapacity and bumps rowIndex.
                        ++packIndex;
                        ++columnIndex;
                        if (columnIndex >= rowCapacity) {
                            columnIndex = 0;
                            ++rowIndex;
                        }
                    }
                }), delay(0)

                )));

        // The scroll pane is made before any button exists, since the repeat action only runs on
        // later act calls, and it allows vertical scrolling only.
        scrollPane = new ScrollPane(packList);
        scrollPane.setSize(w, h * 0.78f);
        scrollPane.setPosition(0, h * 0.12f);
        scrollPane.setSmoothScrolling(true);
        scrollPane.setFlickScroll(true);
        scrollPane.setScrollingDisabled(true, false);
        stage.addActor(scrollPane);
        // The stage gets input first, and this screen receives only what the stage leaves, which
        // is how keyDown sees the back and escape keys; catching BACK keeps Android from handling
        // that key itself.
        Gdx.input.setInputProcessor(new InputMultiplexer(stage, this));
        Gdx.input.setCatchKey(Input.Keys.BACK, true);
    }

    @Override
    public void resize(int width, int height) {

        stage.getViewport().update(width, height);
        // After each viewport update the camera is centred on the fixed point (360, 640),
        // replacing whatever centring the viewport applied.
        stage.getCamera().position.x = 360.0f;
        stage.getCamera().position.y = 640.0f;
        stage.getCamera().update();
    }

    /**
     * Clears, detaches and forgets each group and the scroll pane, and the null checks make a
     * repeated call do nothing. The stage and asset manager are left alone because they are passed
     * on to the next screen.
     */
    public void dispose() {

        if (packList != null) {
            packList.clear();
            packList.remove();
            packList = null;
        }
        if (scrollPane != null) {
            scrollPane.clear();
            scrollPane.remove();
            scrollPane = null;
        }
        if (headerGroup != null) {
            headerGroup.clear();
            headerGroup.remove();
            headerGroup = null;
        }
        if (titleGroup != null) {
            titleGroup.clear();
            titleGroup.remove();
            titleGroup = null;
        }
        this.transitioning = false;
    }

    @Override
    public void render(float dt) {
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        // update the actors
        if (!paused) {
            WordSearchScreen.uiStage.act();
            stage.act();
        }
        // draw the graphics
        WordSearchScreen.uiStage.draw();
        stage.draw();

    }

    @Override
    public boolean keyDown(int keyCode) {

        if (Input.Keys.ESCAPE == keyCode || Input.Keys.BACK == keyCode) {
            // Only the first back or escape press starts the fade to the main menu; later presses
            // are ignored until dispose() resets the flag.
            if (!transitioning) {
                transitioning = true;
                stage.addAction(sequence(fadeOut(0.35f), Actions.run(new Runnable() {

                    @Override
                    public void run() {
                        WordSearchScreen.instance.setScreen(new MainMenuScreen(assetManager,
                                stage));
                    }
                }), fadeIn(0.35f)));
            }
        }

        // Returning false marks the key as unhandled for any processor after this one.
        return false;
    }
}
