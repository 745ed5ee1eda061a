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
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;

import puzzle.ActorFactory;

import s1.f_2;

import w0.i_2;
import w0.l_2;
import w0.m_2;
import w0.r_2;

import wordsearch.WordSearchGame;

import x0.d_2;

/**
 * Shows the 17 packs as one column inside a vertical scroll pane, with the title and back button
 * on titleGroup and the background image on headerGroup in the shared uiStage.
 */
public class PackSelectScreen extends l_2 implements r_2 {

    public int packIndex, rowIndex, columnIndex;
    int columnCount;
    int rowCapacity;
    float itemWidth, itemHeight, itemSpacing;
    float marginX;
    float topY;
    private Group packList;
    ScrollPane scrollPane;
    private Group headerGroup;
    boolean paused;
    private d_2 game;
    private Stage stage;
    private boolean transitioning;
    private Group titleGroup;

    public PackSelectScreen(final d_2 game, final Stage stage) {
        this.stage = stage;
        this.game = game;

        packList = new Group();
        headerGroup = new Group();
        WordSearchGame.uiStage.addActor(headerGroup);
        titleGroup = new Group();
        stage.addActor(titleGroup);
    }

    @Override
    public void E() {

        dispose();
    }

    @Override
    public void a() {

        paused = false;
    }

    @Override
    public void b() {

        paused = true;
    }

    @Override
    public void c() {

        if (WordSearchGame.instance.game != null) WordSearchGame.instance.game.setBannerVisible(false, true);

        // With one slot per row, columnIndex wraps after every button, so rowIndex always equals
        // packIndex.
        this.columnCount = 1;
        this.rowCapacity = 1;
        final Actor levelPack = packList;

        final float w = WordSearchGame.designWidth, h = WordSearchGame.designHeight;
        // The list height fits 17 rows at 0.165 of the design height, so 2.805 times the screen
        // height, matching the 17 repetitions below.
        levelPack.setSize(w, h * 0.165f * 17);
        final Actor headerImage =
                ActorFactory.addImage(headerGroup, WordSearchGame.assetFolder + WordSearchGame.backgroundImage, 0, 0, w, packList.getHeight(), 1f, true, Touchable.disabled, null, game);

        ActorFactory.addLabelContainer(titleGroup, "Select Pack".toUpperCase(), WordSearchGame.fontBig, Color.WHITE, w * 0.49f,
                h * 0.98f, w * 0.02f, true, Touchable.disabled, false, 2, "");

        Actor btn = ActorFactory.addImage(titleGroup, WordSearchGame.assetFolder + WordSearchGame.buttonImage, w * 0, h * 0.93f, w * 0.15f, w * 0.09f, 1f, true, Touchable.enabled, "back", game);
        btn.setUserObject(ActorFactory.addLabelContainer(titleGroup, "Back",
                WordSearchGame.fontSmall, Color.WHITE, btn.getX() + 0.36f * btn.getWidth(),
                btn.getY() + btn.getHeight() * 0.78f, w * 0.05f, true, Touchable.disabled, false, 2, ""));

        titleGroup.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent e, final float x, final float y, int pointer, int button) {

                if (pointer == 0) {

                    final Actor hit = titleGroup.hit(x, y, true);
                    if (hit != null)
                        if (hit.getName() != null) {
                            // Both groups stop taking input at once, so taps during the 0.2 s
                            // press animation are ignored.
                            titleGroup.setTouchable(Touchable.disabled);
                            packList.setTouchable(Touchable.disabled);
                            if (!WordSearchGame.soundOn) WordSearchGame.touchSound.q();
                            // The back button keeps its label container as user object, so the
                            // label pulses with it.
                            final Actor hitChild = (Container) hit.getUserObject();
                            if (hitChild != null)
                                hitChild.addAction(sequence(scaleTo(0.95f, 0.95f, 0.1f), scaleTo(1f, 1f, 0.1f)));
                            hit.addAction(sequence(scaleTo(0.95f, 0.95f, 0.1f), scaleTo(1f, 1f, 0.1f), Actions.run(new Runnable() {

                                @Override
                                public void run() {
                                    final String btnName = hit.getName();
                                    if (!"back".equalsIgnoreCase(btnName)) return;
                                    // The stage is shared with the next screen, so the fade-in
                                    // after the switch restores its alpha.
                                    stage.addAction(sequence(fadeOut(0.35f), Actions.run(new Runnable() {

                                        @Override
                                        public void run() {
                                            WordSearchGame.instance.c(new MainMenuScreen(game,
                                                    stage));
                                        }
                                    }), fadeIn(0.35f)));
                                }
                            })));
                        }
                }

                // Returning false means this listener gets no further events for this touch.
                return false;
            }
        });

        // The buttons are built by an action on the header image, so they appear during
        // uiStage.act over later frames rather than in this method, and building halts while the
        // screen is paused.
        final Actor levelPackContainer = headerImage;

        this.marginX = w * 0.025f;
        this.itemSpacing = w * 0.1f;
        this.itemWidth = w * 0.75f;
        this.itemHeight = w * 0.165f;

        topY = packList.getHeight() - itemHeight * 2f + h * 0.1f;

        // one pack button is added per repetition
        levelPackContainer.addAction(repeat(17,
                sequence(Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        // Row r sits at topY - (r + 1) * spacing - r * itemHeight; for w = 360
                        // that is spacing 36 and height 59.4, so row 0 is at topY - 36 and each
                        // row is 95.4 lower.
                        final Image levelPackBtn =
                                ActorFactory.addImage(packList,
                                        WordSearchGame.assetFolder + WordSearchGame.dialogButtonImage, marginX,
                                        topY - (rowIndex + 1) * itemSpacing - rowIndex * itemHeight,
                                        itemWidth, itemHeight, 1f, true, Touchable.enabled, "" + packIndex, game);
                        ActorFactory.addLabel(packList, (" PACK ") + (packIndex + 1),
                                WordSearchGame.fontMedium, (packIndex <= ((17))
                                        ? Color.WHITE
                                        : Color.GRAY),
                                levelPackBtn.getX() + itemWidth * 0.2f, levelPackBtn.getY() + itemHeight * 0.85f,
                                itemHeight * 0.1f, 1, true,
                                Touchable.disabled);
                        String packName;
                        // Packs beyond the list of category names are labelled GENERAL.
                        if (packIndex < WordSearchGame.categoryNames.length)
                            packName = WordSearchGame.categoryNames[packIndex];
                        else packName = "GENERAL";
                        ActorFactory.addLabel(packList, packName,
                                WordSearchGame.fontBig, (packIndex <= ((17))
                                        ? Color.WHITE
                                        : Color.GRAY),
                                levelPackBtn.getX() + itemWidth * 0.7f, levelPackBtn.getY() + itemHeight * 0.66f,
                                itemHeight * 0.1f, 1, true,
                                Touchable.disabled);
                        // modeProgress needs an entry for every pack index up to 16, or this line
                        // throws.
                        ActorFactory.addLabel(packList, ((WordSearchGame.modeProgress[packIndex] + 1) + " / 18"),
                                WordSearchGame.fontTiny, (packIndex <= ((17))
                                        ? Color.WHITE
                                        : Color.GRAY),
                                levelPackBtn.getX() + itemWidth * 0.85f, levelPackBtn.getY() + itemHeight * 0.90f,
                                itemHeight * 0.1f, 1, true,
                                Touchable.disabled);
                        levelPackBtn.addListener(new InputListener() {
                            @Override
                            public boolean touchDown(InputEvent e, float x, float y, int pointer, int button) {

                                // Only touches between 1% and 85% of the design width, in
                                // button-local x, open a pack.
                                if (pointer == 0 && x > 0.01f * WordSearchGame.designWidth
                                        && x < 0.85f * WordSearchGame.designWidth) {
                                    // Blocks the back key while the press animation runs.
                                    transitioning = true;
                                    if (!WordSearchGame.soundOn) WordSearchGame.touchSound.q();
                                    packList.setTouchable(Touchable.disabled);

                                    levelPackBtn.addAction(sequence(scaleBy(0.01f, 0.01f, 0.015f, f_2.P),
                                            scaleBy(-0.01f, -0.01f, 0.015f, f_2.P), Actions.run(new Runnable() {
                                                @Override
                                                public void run() {

                                                    packList.setTouchable(Touchable.enabled);
                                                    transitioning = false;
                                                    WordSearchGame.sessionCount = Integer.parseInt(levelPackBtn.getName());
                                                    if (WordSearchGame.sessionCount <= 17) {
                                                        // Fades to alpha 0 over 0.51 s, switches screens,
                                                        // then fades back to 1 over 1 s.
                                                        stage.addAction(sequence(alpha(0, 0.51f, f_2.G), Actions.run(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                WordSearchGame.instance.c(new LevelSelectScreen(game, stage));
                                                            }
                                                        }), alpha(1, 1, f_2.G)));
                                                    }
                                                }
                                            })));
                                }
                                return false;
                            }
                        });

                        ++packIndex;
                        ++columnIndex;
                        if (columnIndex >= rowCapacity) {
                            columnIndex = 0;
                            ++rowIndex;
                        }
                    }
                }), delay(0)

                )));

        scrollPane = new ScrollPane(packList);
        scrollPane.setSize(w, h * 0.78f);
        scrollPane.setPosition(0, h * 0.12f);
        scrollPane.setSmoothScrolling(true);
        scrollPane.setFlickScroll(true);
        // Horizontal scrolling is off, leaving only vertical scrolling.
        scrollPane.setScrollingDisabled(true, false);
        stage.addActor(scrollPane);
        i_2.d.h(new m_2(stage, this));
        i_2.d.c(true);
    }

    @Override
    public void d(int width, int height) {

        stage.getViewport().p(width, height);
        stage.getCamera().a.c = 360.0f;
        stage.getCamera().a.d = 640.0f;
        stage.getCamera().c();
    }

    /**
     * Every group is nulled after removal, so a second call does nothing.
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
    public void j(float dt) {
        i_2.g.d(0, 0, 0, 1);
        // 16384: color buffer bit
        i_2.g.b0(16384);
        // update the actors
        if (!paused) {
            // While paused, actions and fades stop, but drawing goes on.
            WordSearchGame.uiStage.act();
            stage.act();
        }
        // draw the graphics
        WordSearchGame.uiStage.draw();
        stage.draw();

    }

    @Override
    public boolean keyDown(int keyCode) {

        // 111: escape key, 4: Android back key
        if (111 == keyCode || 4 == keyCode) {
            // The flag lets repeated back presses queue only one transition.
            if (!transitioning) {
                transitioning = true;
                stage.addAction(sequence(fadeOut(0.35f), Actions.run(new Runnable() {

                    @Override
                    public void run() {
                        WordSearchGame.instance.c(new MainMenuScreen(game,
                                stage));
                    }
                }), fadeIn(0.35f)));
            }
        }

        // Returning false passes the key on to other input processors.
        return false;
    }
}
