/*
 * Runs one word-search level on a shared scene2d Stage. show builds the HUD into boardGroup, then
 * the letter grid into gridGroup from the list WordSearch loads, and puts the stage ahead of this
 * screen in the input chain. A press on the grid starts a selection, and drags extend it one
 * adjacent cell at a time in a direction fixed by the second cell. Release checks the letters and
 * their reverse against WordSearch.placedWords, marks a find and trims WordSearch.positions so
 * hints skip solved words. State such as coins, soundOn, infoLabel, lastSelected, openLevel and
 * the WordSearch lists is static and shared with the menu, completion and reset flows, which swap
 * in a new screen after a stage fade. hide clears the level and detaches this screen's groups.
 */
package app.game;

import static app.wordsearch.WordSearchScreen.*;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.fadeOut;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.parallel;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.scaleTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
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
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import java.util.ArrayList;
import java.util.Collections;

import com.badlogic.gdx.assets.AssetManager;
import puzzle.ActorFactory;
import puzzle.LetterCell;
import puzzle.ParticleEffectHandle;
import puzzle.WordSearch;

/**
 * Serves as the Screen and, through InputAdapter, as the key handler placed after the stage in the
 * multiplexer, so Escape and Back reach keyDown only when the stage did not handle them.
 */
public class WordSearchScreen extends InputAdapter implements Screen {
    /**
     * Passed in by the caller and handed on unchanged to the next screen. The constructor adds
     * three layer groups to it, and dispose takes them off again.
     */
    private Stage stage;
    /**
     * Passed to every ActorFactory call that loads an image, and on to the next screen.
     */
    private AssetManager assets;
    /**
     * Rebuilt by refreshWordList: the placed words not yet found, in random order, joined into
     * shuffledWordsLabel.
     */
    private ArrayList<String> shuffledWords;
    /**
     * selectedWordBar is the accent strip behind the current selection. highlightA and highlightB
     * mark the first two cells of a hinted word. rewardImage is a 1 by 1 image that only carries
     * the repeating ad-check action.
     */
    private Image selectedWordBar, highlightA,
            highlightB, rewardImage;
    /**
     * selectedText holds the letters picked so far, in drag order. reversedText is filled on
     * touchUp so that a word dragged from its last letter to its first still matches.
     */
    private String selectedText, reversedText;
    /**
     * One flag per drag direction, indexed as in touchDragged. The second selected cell sets one
     * of them, and all are cleared on release or when the selection shrinks back to one cell.
     */
    public boolean[] directionFlags;
    /**
     * Grid geometry set in buildGrid. gridRows and gridColumns are held as floats and compared
     * against int loop counters.
     */
    private float cellSize,
            gridOffsetX, gridTop, cellSpacing, gridRows, gridColumns;
    /**
     * foundWordsLabel sits at a negative y and is set invisible in buildHud, yet its text is still
     * rebuilt after each find.
     */
    public Label shuffledWordsLabel, foundWordsLabel,
            selectedWordLabel, wordCountLabel, packLabel;
    /**
     * A null menuPanel means no menu is open. showMenu builds one only in that case, and each
     * closing path sets it back to null. completePanel follows the same rule in showCompletion.
     */
    private Group menuPanel, completePanel;
    /**
     * Set while a menu slides, a stage fades or a reward tap runs. keyDown ignores Escape and Back
     * while it is true.
     */
    private boolean transitioning;
    /**
     * Its images are removed from the stage and the list emptied on every release, together with
     * selectedImages.
     */
    private ArrayList<Image> hintImages;
    private ArrayList<Image> selectedImages; // to store selected ones
    /**
     * Cells of the current drag, first to last. On a find, its first and last entries are the
     * cells checked against the hint start positions.
     */
    private ArrayList<LetterCell> selectedCells;
    /**
     * Holds each found word in the spelling stored in placedWords, so a word dragged backwards is
     * recorded in its placed form.
     */
    private ArrayList<String> foundWords;
    /**
     * showCompletion picks one entry at random, upper-cases it and shows it on the completion
     * panel.
     */
    private String[] quotes = {
            "If you want to achieve greatness stop asking for permission.",
            "Things work out best for those who make the best of how things work out.",
            "To live a creative life, we must lose our fear of being wrong.",
            " If you are not willing to risk the usual you will have to settle for the ordinary.",
            "Trust because you are willing to accept the risk, not because it\ufffds safe or certain.",
            "All our dreams can come true if we have the courage to pursue them.",
            "Good things come to people who wait, but better things cooe to those who go out and get them.",
            "If you do what you always did, you will get what you always got.",
            "Success is walking from failure to failure with no loss of enthusiasm.",
            "Successful entrepreneurs are givers and not takers of positive energy.",
            "Whenever you see a successful person you only see the public glories, never the private sacrifices to reach them.",
            "Opportunities don\ufffdt happen, you create them.",
            "Try not to become a person of success, but rather try to become a person of value.",
            "Great minds discuss ideas; average minds discuss events; small minds discuss people.",
            "I have not failed. I\ufffdve just found 10,000 ways that won\ufffdt work.",
            "If you don\ufffdt value your time, neither will others. Stop giving away your time and talents- start charging for it.",
            "A successful man is one who can lay a firm foundation with the bricks others have thrown at him.",
            "No one can make you feel inferior without your consent.",
            "The whole secret of a successful life is to find out what is one\ufffds destiny to do, and then do it.",
            "If you\ufffdre going through hell keep going.",
            "The ones who are crazy enough to think they can change the world, are the ones that do.",
            " Don\ufffdt raise your voice, improve your argument.",
            "What seems to us as bitter trials are often blessings in disguise.",
            "The meaning of life is to find your gift. The purpose of life is to give it away.",
            "The distance between insanity and genius is measured only by success.",
            "When you stop chasing the wrong things you give the right things a chance to catch you.",
            "Don\ufffdt be afraid to give up the good to go for the great.",
            "No masterpiece was ever created by a lazy artist.",
            "Happiness is a butterfly, which when pursued, is always beyond your grasp, but which, if you will sit down quietly, may alight upon you.",
            "If you can\ufffdt explain it simply, you don\ufffdt understand it well enough.",
            "Blessed are those who can give without remembering and take without forgetting.",
            "Do one thing every day that scares you.",
            "What\ufffds the point of being alive if you don\ufffdt at least try to do something remarkable.",
            " Life is not about finding yourself. Life is about creating yourself.",
            "Nothing in the world is more common than unsuccessful people with talent.",
            "Knowledge is being aware of what you can do. Wisdom is knowing when not to do it.",
            "Your problem isn\ufffdt the problem. Your reaction is the problem.",
            "You can do anything, but not everything.",
            " Innovation distinguishes between a leader and a follower."
    };
    /**
     * boardGroup, overlayGroup and gridGroup are added to stage in that order, so the grid letters
     * draw above the board images and above the selection rings that go into boardGroup.
     * backgroundGroup goes on uiStage, which render draws first.
     */
    private Group boardGroup, overlayGroup, gridGroup, backgroundGroup;
    /**
     * Set by pause and cleared by resume. While it is set, render still draws but stops advancing
     * actions, so animations freeze in place.
     */
    boolean paused;
    /**
     * Picked from palette once per press and reused for every ring and found-word mark of that
     * drag, so one word keeps one color.
     */
    private Color highlightColor;
    /**
     * The count shown in wordCountLabel. It rises by one per accepted word and is reset to zero by
     * clearLevel.
     */
    private int wordsFound;

    /**
     * Only creates and attaches the empty layer groups. Widgets, grid and input are built later in
     * show.
     */
    public WordSearchScreen(final AssetManager assets, Stage stage) {
        this.stage = stage;
        this.assets = assets;

        // create layers
        stage.addActor(boardGroup = new Group());
        stage.addActor(overlayGroup = new Group());
        stage.addActor(gridGroup = new Group());
        // The background lives on uiStage instead of stage, so it is drawn beneath every stage
        // layer.
        backgroundGroup = new Group();
        uiStage.addActor(backgroundGroup);
    }


    /**
     * Being static, it needs no screen instance. The coins total rises by two in every case, while
     * the sound and the infoLabel refresh happen only when infoLabel exists, which dispose sets to
     * null.
     */
    public static void addBonusHints() {

        coins += 2;
        if (infoLabel != null) {
            if (!soundOn) {
                rewardSound.play();
            }

            infoLabel.setText("" + coins);

        }
    }


    /**
     * Clears the level state first, then detaches the layer groups. Both steps null-check what
     * they touch, so a second call finds nothing left to remove.
     */
    @Override
    public void hide() {
        clearLevel();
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

    /**
     * Creates fresh per-level collections before any widget is built, because buildHud and
     * buildGrid and their listeners write into them.
     */
    @Override
    public void show() {

        // Hides the banner ad while a level is being played.
        if (instance.adController != null) {
            instance.adController.setBannerVisible(false, true);
        }

        selectedImages = new ArrayList<Image>();
        hintImages = new ArrayList<Image>();

        selectedCells = new ArrayList<>();

        foundWords = new ArrayList<String>();
        shuffledWords = new ArrayList<String>();
        // Eight flags, one for each neighbour direction that touchDragged tests.
        directionFlags = new boolean[8];
        // buildHud must come first: buildGrid reads labels and selectedWordBar that buildHud creates.
        buildHud();

        buildGrid();
        // The stage sees each event first. Only events it leaves unhandled fall through to keyDown
        // here.
        Gdx.input.setInputProcessor(new InputMultiplexer(stage, this));
        // Keeps the Android Back key from being handled by the system, so keyDown can open the
        // menu instead.
        Gdx.input.setCatchKey(Input.Keys.BACK, true);
    }

    /**
     * After each viewport update the camera is centred on the fixed point 360, 640, the middle of
     * a 720 by 1280 world. Layout elsewhere uses designWidth and designHeight.
     */
    @Override
    public void resize(int width, int height) {
        stage.getViewport().update(width, height);

        stage.getCamera().position.x = 360;
        stage.getCamera().position.y = 640;
        stage.getCamera().update();
    }

    /**
     * Detaches this screen's groups from the stage. boardGroup, gridGroup, overlayGroup and
     * completePanel are also set to null, while backgroundGroup and menuPanel are only cleared and
     * removed. Every step is null-checked.
     */
    public void dispose() {
        if (boardGroup != null) {
            boardGroup.clear();
            boardGroup.remove();
            boardGroup = null;
        }
        if (gridGroup != null) {
            gridGroup.clear();
            gridGroup.remove();
            gridGroup = null;
        }
        if (overlayGroup != null) {
            overlayGroup.clear();
            overlayGroup.remove();
            overlayGroup = null;
        }
        if (completePanel != null) {
            completePanel.clear();
            completePanel.remove();
            completePanel = null;
        }
        transitioning = false;

        // infoLabel is a shared static. Nulling it makes addBonusHints skip the label update while
        // no board is on screen.
        if (infoLabel != null) {
            infoLabel.remove();
            infoLabel = null;
        }
        if (backgroundGroup != null) {
            backgroundGroup.clear();
            backgroundGroup.remove();
        }
        if (menuPanel != null) {
            menuPanel.clear();
            menuPanel.remove();
        }


    }

    /**
     * Builds the fixed HUD into boardGroup and the backdrop into backgroundGroup, then attaches
     * listeners for the reward button and for the named Reset, Back and hint actors. Every
     * position is a fraction of designWidth or designHeight, with y measured up from the bottom.
     */
    public void buildHud() {
        ActorFactory.addImage(backgroundGroup, assetFolder + backgroundImage, 0, 0,
                designWidth, designHeight, 1f, true, Touchable.enabled, null, assets);

        // Two stretched dialog images frame the top bar and the strip that holds the
        // remaining-word list.
        ActorFactory.addImage(boardGroup, assetFolder + dialogButtonImage, -designWidth * .025f, designHeight * .92f,
                designWidth * 1.05f, designWidth * .15f, 1f, true, Touchable.enabled, null, assets);
        ActorFactory.addImage(boardGroup, assetFolder + dialogButtonImage, -designWidth * .01f, designHeight * .15f,
                designWidth * 1.02f, designWidth * .205f, 1f, true, Touchable.enabled, null, assets);

        // Actors given a name ("reset", "back", "hint") are the only ones the boardGroup listener
        // reacts to. The label Container is stored as the user object so the listener can bounce
        // it together with the button.
        Actor tmp = ActorFactory.addImage(boardGroup, assetFolder + buttonImage,
                designWidth * .85f, designHeight * .940f, designWidth * .15f, designWidth * .09f, 1, true, Touchable.enabled, "reset", assets);
        tmp.setUserObject(ActorFactory.addLabelContainer(boardGroup, "Reset", fontSmallMedium, Color.WHITE,
                tmp.getX() + tmp.getWidth() * .35f,
                tmp.getY() + tmp.getHeight() * .73f, designWidth * .05f, true, Touchable.disabled,
                false, Align.top, ""));


        tmp = ActorFactory.addImage(boardGroup, assetFolder + buttonImage,
                designWidth * .0f, designHeight * .940f, designWidth * .15f, designWidth * .09f, 1, true, Touchable.enabled, "back", assets);
        tmp.setUserObject(ActorFactory.addLabelContainer(boardGroup, "Back", fontSmallMedium, Color.WHITE,
                tmp.getX() + tmp.getWidth() * .35f,
                tmp.getY() + tmp.getHeight() * .73f, designWidth * .05f, true, Touchable.disabled,
                false, Align.top, ""));


        ActorFactory.addImage(boardGroup, assetFolder + "hint.png",
                designWidth * .465f, designHeight * .93f, designWidth * .1f, designWidth * .11f, 1, true, Touchable.enabled, "hint", assets).setColor(paperColor);


        // Shows the coin total. The hint branch and addBonusHints keep it in step with coins.
        infoLabel = ActorFactory.addLabel(boardGroup, coins + "", fontSmallMedium, paperColor,
                designWidth * 0.545f,
                designHeight * 0.95f, designWidth * .05f, Align.center, true, Touchable.disabled);
        selectedWordBar = ActorFactory.addTintedImage(boardGroup, assetFolder + "white.png", accentColor,
                0, designHeight * .85f, designWidth, designHeight * .04f, 1, true, Touchable.disabled, null, assets);
        // selectedWordBar rests at a quarter of its height. Each new selection pops it to full height
        // and back.
        selectedWordBar.setScale(1, .25f);

        // Lists the words still to find. buildGrid and touchUp empty it, and refreshWordList
        // appends to it.
        shuffledWordsLabel = ActorFactory.addWrappedLabel(boardGroup, "",
                fontSmallMedium, Color.WHITE, designWidth * 0.025f,
                designHeight * 0.221f,
                designWidth * .95f, designWidth * .04f, Align.center, true, true, Touchable.disabled);

        foundWordsLabel = ActorFactory.addLabel(boardGroup, "",
                fontSmallMedium, Color.WHITE, designWidth * 0.01f,
                -designHeight * .17f,
                designWidth * .98f, Align.center, true, Touchable.disabled);
        foundWordsLabel.setWrap(true);
        foundWordsLabel.setVisible(false);
        // Starts both strings empty so that touchUp and touchDragged never see them unset.
        selectedText = "";
        reversedText = "";
        selectedWordLabel = ActorFactory.addLabel(boardGroup, selectedText,
                fontMedium, Color.WHITE, designWidth * 0.475f,
                designHeight * 0.893f,
                designWidth * .05f, Align.center, true, Touchable.disabled);


        // buildGrid sets the text and touchUp updates it after each find, for example "WORDS 3/8".
        wordCountLabel = ActorFactory.addTouchLabel(boardGroup, "",
                fontSmallMedium, Color.WHITE,
                designWidth * 0.23f, designHeight * 0.935f,
                designWidth * .175f, Align.center, true, true, Touchable.disabled);

        // The pack's mode name, faded to 30% alpha.
        tmp = ActorFactory.addTouchLabel(boardGroup, categoryNames[selectedPack] + " MODE",
                fontSmallMedium, Color.WHITE, designWidth * 0.49f,
                designHeight * 0.93f, designWidth * .02f, Align.center, true, false, Touchable.disabled);
        tmp.addAction(Actions.alpha(.3f));
        // The pack code pads the level to two digits. For example, selectedPack 0 and lastSelected
        // 4 give "PACK1.05", and lastSelected 11 gives "PACK1.12".
        packLabel = ActorFactory.addTouchLabel(boardGroup, "PACK" + (selectedPack + 1) + "." + (lastSelected + 1 > 9 ? "" : "0") + (lastSelected + 1),
                fontSmallMedium, Color.WHITE, designWidth * 0.65f, designHeight * 0.954f,
                designWidth * .11f, Align.center, true, true, Touchable.disabled);
        // A separate reward button. It has no name, so the boardGroup listener ignores it and only
        // this listener acts on it.
        final Image reward = ActorFactory.addImage(boardGroup, assetFolder + "reward.png",
                designWidth * .82f, designHeight * .89f, designWidth * .08f, designWidth * .08f, 1, false, Touchable.enabled, null, assets);
        reward.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer,
                                     int button) {
                // Only the first finger counts. Other pointers are ignored.
                if (pointer != 0)
                    return false;
                if (!soundOn) {
                    touchSound.play();
                }
                // Touch stays off until the press animation ends, so a second tap cannot start
                // another ad request.
                reward.setTouchable(Touchable.disabled);
                transitioning = true;
                // Two .02s steps grow the button by 2.5% and shrink it back before the ad check
                // runs.
                reward.addAction(Actions.sequence(
                        Actions.scaleBy(.025f, .025f, .02f),
                        Actions.scaleBy(-.025f, -.025f, .02f),
                        Actions.run(new Runnable() {
                            public void run() {
                                if (instance.adController.isRewardedLoaded()) {
                                    instance.adController.showRewardedAd();
                                }
                                transitioning = false;
                                reward.setTouchable(Touchable.enabled);
                            }
                        })
                ));
                // Returning false does not claim the touch. The boardGroup listener also sees it,
                // but skips it because this image has no name.
                return false;
            }
        });

        // every 10 seconds the reward button is shown or hidden depending on whether a rewarded ad is ready
        rewardImage = ActorFactory.addImage(boardGroup, assetFolder + "reward.png",
                designWidth * .0f, designHeight * .0f, 1, 1, 1, true, Touchable.enabled, null, assets);
        // rewardImage exists only to host this action. Every 10 seconds it shows the reward button
        // when a rewarded ad is loaded and hides it otherwise. clearLevel clears the action to
        // stop the timer.
        rewardImage.addAction(Actions.forever(Actions.sequence(
                Actions.delay(10),
                Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        // The null check lets the timer run even when no ad controller is present,
                        // in which case the button stays hidden.
                        if (instance.adController != null && instance.adController.isRewardedLoaded()) {
                            reward.setVisible(true);
                        } else {
                            reward.setVisible(false);
                        }
                    }
                })
        )));


        // handles the reset, back and hint buttons
        boardGroup.addListener(new InputListener() {
            // The hit test runs in boardGroup coordinates, so the same listener serves every named
            // HUD actor.
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (pointer != 0)
                    return false;

                // Find the actor at the touch location, if any
                final Actor hit = boardGroup.hit(x, y, true);
                // Unnamed actors, such as the frames, the word strip and the reward image, fall
                // through without effect.
                if (hit != null && hit.getName() != null) {
                    // boardGroup ignores further touches until the press animation has picked an
                    // action. The back and hint branches turn it back on. Reset leaves it off
                    // because the screen is being replaced.
                    boardGroup.setTouchable(Touchable.disabled);
                    if (!soundOn) {
                        touchSound.play();
                    }

                    // Buttons built with addLabelContainer carry a Container here. The hint image
                    // has no user object, so for it base is null and only the image bounces.
                    final Container base = (Container) hit.getUserObject();
                    if (base != null) {
                        base.addAction(sequence(scaleTo(.95f, .95f, .1f), scaleTo(1, 1, .1f)));
                    }
                    // The action is picked after the .1s shrink and .1s grow finish, about .2s
                    // after the press.
                    hit.addAction(sequence(
                            scaleTo(.95f, .95f, .1f), scaleTo(1, 1, .1f),
                            Actions.run(new Runnable() {
                                public void run() {

                                    if ("reset".equalsIgnoreCase(hit.getName())) {
                                        // Fades the stage out over .251s, swaps in a fresh
                                        // WordSearchScreen for the same pack and level, then fades
                                        // back in.
                                        transitioning = true;
                                        stage.addAction(sequence(Actions.fadeOut(.251f),
                                                Actions.run(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        transitioning = false;
                                                        instance.setScreen(new WordSearchScreen(assets, stage));
                                                    }
                                                }), Actions.fadeIn(.251f)
                                        ));
                                    }
                                    if ("back".equalsIgnoreCase(hit.getName())) {
                                        // showMenu sets transitioning itself, so the on-screen
                                        // Back and the hardware key share one path.
                                        showMenu();
                                        boardGroup.setTouchable(Touchable.enabled);
                                    } else if ("hint".equals(hit.getName())) {
                                        // A hint needs at least one unsolved word start left in
                                        // WordSearch.positions and at least one coin.
                                        if (WordSearch.positions.size() > 0 && coins > 0) {

                                            // positions and directions are parallel lists: index i
                                            // gives the start cell of one placed word and the
                                            // direction it runs.
                                            int randomHint = random.nextInt(WordSearch.positions.size());
                                            // Under the row * 10 + column scheme, 47 means row 4,
                                            // column 7, which fits the 9 by 9 grid.
                                            int position = WordSearch.positions.get(randomHint);
                                            String direction = WordSearch.directions.get(randomHint);
                                            // A coin is spent only when no hint is showing. If the
                                            // highlights are visible with no running action, they
                                            // are pulsed again at no cost. If they are visible and
                                            // already pulsing, nothing happens.
                                            if (!highlightA.isVisible()) {
                                                coins--;
                                                infoLabel.setText("" + coins);
                                                // Scans the grid children for the LetterCell at the
                                                // hint position. The loop stops at the first match.
                                                for (int i = 0; i < gridGroup.getChildren().size; i++) {
                                                    if (gridGroup.getChildren().get(i) instanceof LetterCell) {
                                                        LetterCell cell = (LetterCell) gridGroup.getChildren().get(i);

                                                        // positions are stored as row * 10 + column
                                                        if (cell.row == (position / 10)
                                                                && cell.column == (position % 10)) {
                                                            System.out.println(" found hint and reducing it at  " + i);
                                                            // highlightA covers the first letter. highlightB is
                                                            // moved one cell pitch, cellSize plus cellSpacing,
                                                            // toward the second letter.
                                                            highlightA.setPosition(cell.getX(), cell.getY());

                                                            // "hori" steps right, "iroh" left, "vert" down
                                                            // (lower y), "trev" up, "diag" right and down,
                                                            // "gaid" left and up. Any other string leaves
                                                            // highlightB where it was.
                                                            if (direction.equals("hori"))
                                                                highlightB.setPosition(cell.getX() + cellSize + cellSpacing, cell.getY());
                                                            else if (direction.equals("iroh"))
                                                                highlightB.setPosition(cell.getX() - cellSize - cellSpacing, cell.getY());
                                                            else if (direction.equals("vert"))
                                                                highlightB.setPosition(cell.getX(), cell.getY() - cellSize - cellSpacing);
                                                            else if (direction.equals("trev"))
                                                                highlightB.setPosition(cell.getX(), cell.getY() + cellSize + cellSpacing);
                                                            else if (direction.equals("diag"))
                                                                highlightB.setPosition(cell.getX() + cellSize + cellSpacing, cell.getY() - cellSize - cellSpacing);
                                                            else if (direction.equals("gaid"))
                                                                highlightB.setPosition(cell.getX() - cellSize - cellSpacing, cell.getY() + cellSize + cellSpacing);
                                                            pulseHighlights();
                                                            break;
                                                        }

                                                    }
                                                }
                                            } else if (highlightA.isVisible() && highlightA.getActions().size == 0) {
                                                System.out.println(" already visible");
                                                pulseHighlights();
                                            }

                                        }
                                        // Re-enables the board after a hint press, whether or not
                                        // a hint was shown.
                                        boardGroup.setTouchable(Touchable.enabled);
                                    }
                                }

                            }
                        )));

                }
                // Returning false means this listener does not ask for the drag and touchUp events
                // of the press.
                return false;
            }
        });
    }

    /**
     * Empties the level: grid cells, the shared WordSearch lists, this screen's collections and
     * counter, and every child of boardGroup and overlayGroup. Each step is null-checked, so it
     * can run before show has built anything. The groups stay attached; dispose removes them.
     */
    public void clearLevel() {

        if (gridGroup != null)
            gridGroup.clear();
        // The WordSearch lists are static, so clearing them here empties them for every reader
        // until the next loadWordList.
        if (WordSearch.directions != null)
            WordSearch.directions.clear();

        if (WordSearch.positions != null)
            WordSearch.positions.clear();

        if (WordSearch.placedWords != null)
            WordSearch.placedWords.clear();
        if (foundWords != null)
            foundWords.clear();

        if (shuffledWordsLabel != null)
            shuffledWordsLabel.setText("");


        if (selectedImages != null)
            selectedImages.clear();

        if (hintImages != null)
            hintImages.clear();
        if (selectedCells != null)
            selectedCells.clear();
        wordsFound = 0;
        if (overlayGroup != null)
            overlayGroup.clear();

        if (boardGroup != null)
            boardGroup.clear();

        if (highlightA != null) {
            highlightA.remove();
            highlightA = null;
        }
        if (highlightB != null) {
            highlightB.remove();
            highlightB = null;
        }
        // Clearing its actions stops the ten-second reward check before the image is detached.
        if (rewardImage != null) {
            rewardImage.clearActions();
            rewardImage.remove();
            rewardImage = null;
        }


    }

    /**
     * Clears to black, advances both stages unless paused, then draws uiStage beneath stage.
     * Drawing goes on while paused, so the last frame stays on screen.
     */
    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);


        if (!paused) {
            uiStage.act();
            stage.act();
        }

        uiStage.draw();
        stage.draw();

    }

    /**
     * Builds the quit dialog only when none is open. It slides in from the left and ignores
     * touches until it arrives. A press on Yes leaves for level select, the middle button toggles
     * sound, and Not slides the dialog away and discards it.
     */
    public void showMenu() {
        if (menuPanel == null) {
            transitioning = true;
            menuPanel = new Group();
            stage.addActor(menuPanel);
            menuPanel.setTouchable(Touchable.disabled);
            // The panel starts one scaled screen width to the left and slides to 0, 0 over .45s.
            menuPanel.setPosition(-designWidth * scaleFactor, 0);
            // This translucent cover spans one scaled screen size on each side of the panel
            // origin. It covers the screen once the panel reaches 0, 0 and scaleFactor is at least
            // 1, and it stays hidden until the slide ends.
            final Image menuBackground = ActorFactory.addImage(menuPanel, assetFolder + "trans2.png",
                    -designWidth * scaleFactor, -designHeight * scaleFactor, designWidth * (scaleFactor * 2), designHeight * (scaleFactor * 2), 1, false,
                    Touchable.enabled, null, assets);

            ActorFactory.addImage(menuPanel, assetFolder + panelImage,
                    designWidth * .1f, designHeight * .43f, designWidth * .8f, designWidth * .35f, 1, true, Touchable.disabled, null, assets);

            ActorFactory.addLabel(menuPanel, "End Current Level",
                    fontMedium, paperColor, designWidth * .48f,
                    designHeight * .61f, designWidth * .05f, Align.center, true, Touchable.disabled);
            String labels[] = {"Yes", "Sound", "Not"};

            for (int i = 0; i < 3; i++) {
                // The buttons sit at x = .12, .398 and .676 of designWidth. The middle one is
                // named "soff" when soundOn is true and "son" otherwise, and that name picks the
                // branch a press takes.
                final Actor button = ActorFactory.addImage(menuPanel, assetFolder + buttonImage,
                        designWidth * .12f + designWidth * .278f * i, designHeight * .45f, designWidth * .2f, designWidth * .11f, 1, true,
                        Touchable.enabled, (i != 1 ? labels[i] : (soundOn ? "soff" : "son")), assets);
                button.setUserObject(ActorFactory.addLabelContainer(menuPanel, labels[i], fontBig, Color.WHITE,
                        button.getX() + button.getWidth() * .38f,
                        button.getY() + button.getHeight() * .78f, designWidth * .05f, true, Touchable.disabled,
                        false, Align.top, ""));
                // While soundOn is true, the sound button and its label start dark grey, the same
                // look the "son" branch gives them.
                if (i == 1 && soundOn) {
                    button.setColor(Color.DARK_GRAY);
                    ((Label) ((Container) button.getUserObject()).getActor()).setColor(Color.DARK_GRAY);
                }
            }
            menuPanel.addListener(new InputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    if (pointer != 0)
                        return false;

                    // Find the actor at the touch location, if any
                    final Actor hit = menuPanel.hit(x, y, true);
                    // The cover has no name, so a press on it or on the panel image is ignored.
                    if (hit != null && hit.getName() != null) {
                        menuPanel.setTouchable(Touchable.disabled);
                        if (!soundOn) {
                            touchSound.play();
                        }

                        final Container base = (Container) hit.getUserObject();
                        if (base != null) {
                            base.addAction(sequence(scaleTo(.95f, .95f, .1f), scaleTo(1, 1, .1f)));
                        }
                        hit.addAction(sequence(
                                scaleTo(.95f, .95f, .1f), scaleTo(1, 1, .1f),
                                Actions.run(new Runnable() {
                                    public void run() {

                                        // Yes fades uiStage and stage out over .35s. The grid and
                                        // menu are dropped before the swap to LevelSelectScreen,
                                        // then both stages fade back in.
                                        if ("yes".equalsIgnoreCase(hit.getName())) {
                                            uiStage.addAction(sequence(
                                                    fadeOut(.35f),
                                                    Actions.fadeIn(.35f)));
                                            stage.addAction(sequence(
                                                    fadeOut(.35f),
                                                    Actions.run(new Runnable() {
                                                        public void run() {

                                                            if (gridGroup != null) {
                                                                gridGroup.clear();
                                                                gridGroup.remove();
                                                                gridGroup = null;
                                                            }
                                                            if (menuPanel != null) {
                                                                menuPanel.clear();
                                                                menuPanel.remove();
                                                                menuPanel = null;
                                                            }

                                                            instance.setScreen(new LevelSelectScreen(assets,
                                                                    stage));
                                                            transitioning = false;
                                                        }
                                                    }),
                                                    Actions.fadeIn(.35f)
                                            ));
                                        } else if ("soff".equalsIgnoreCase(hit.getName())) {
                                            // Flips the name so the next press takes the other
                                            // branch. Setting soundOn to false goes with the light
                                            // button colours.
                                            hit.setName("son");
                                            soundOn = false;
                                            hit.setColor(paperColor);
                                            ((Label) base.getActor()).setColor(Color.WHITE);
                                            menuPanel.setTouchable(Touchable.enabled);

                                        } else if ("son".equalsIgnoreCase(hit.getName())) {
                                            hit.setName("soff");
                                            soundOn = true;
                                            hit.setColor(Color.DARK_GRAY);
                                            ((Label) base.getActor()).setColor(Color.DARK_GRAY);
                                            menuPanel.setTouchable(Touchable.enabled);
                                        } else {
                                            // The cover hides at once and the panel slides back
                                            // left over .5s. Only then is it discarded and
                                            // transitioning cleared, so Back works again.
                                            menuBackground.setVisible(false);
                                            menuPanel.addAction(sequence(
                                                    moveTo(-designWidth * scaleFactor, 0, .5f, Interpolation.swing),
                                                    Actions.run(new Runnable() {
                                                        public void run() {
                                                            if (menuPanel != null) {
                                                                menuPanel.clear();
                                                                menuPanel.remove();
                                                                menuPanel = null;
                                                            }

                                                            transitioning = false;
                                                        }
                                                    })
                                            ));
                                        }
                                    }

                                }
                                )));

                    }
                    return false;
                }
            });
            // Touches stay off during the slide. childrenOnly afterwards lets the buttons and the
            // cover take hits while the group itself does not.
            menuPanel.addAction(sequence(
                    moveTo(0, 0, .45f, Interpolation.swing),
                    Actions.run(new Runnable() {
                        public void run() {
                            menuBackground.setVisible(true);
                            menuPanel.setTouchable(Touchable.childrenOnly);
                        }
                    })
            ));
        }
    }

    /**
     * Maps a 0-based letter index to an upper-case ASCII letter: 0 gives "A" and 2 gives "C".
     */
    public String letterAt(int n) {
        return "" + (char) (65 + n);
    }


    /**
     * Escape or Back opens the menu unless a transition is running. Returning false leaves the key
     * unconsumed.
     */
    @Override
    public boolean keyDown(int keycode) {

        if (Input.Keys.ESCAPE == keycode || Input.Keys.BACK == keycode) {
            if (!transitioning) {
                // Set before showMenu, so a repeated key press during the slide is ignored.
                transitioning = true;
                showMenu();
            }
        }
        return false;
    }

    /**
     * Restarts both markers from full size and shows them, then loops a .125s shrink to 90% and
     * back. highlightB waits .21s per loop against .15s for highlightA, so their periods are .46s
     * and .4s and the pulses drift apart.
     */
    public void pulseHighlights() {
        if (highlightA != null) {
            highlightA.clearActions();
            highlightA.setScale(1);
            highlightA.setVisible(true);
            highlightA.addAction(Actions.forever(sequence(
                    Actions.delay(.15f),
                    parallel(Actions.scaleTo(.9f, .9f, .125f, Interpolation.circle)),
                    parallel(Actions.scaleTo(1, 1, .125f, Interpolation.circle))
            )));
        }
        if (highlightB != null) {
            highlightB.clearActions();
            highlightB.setScale(1);
            highlightB.setVisible(true);
            highlightB.addAction(Actions.forever(sequence(
                    Actions.delay(.21f),
                    parallel(Actions.scaleTo(.9f, .9f, .125f, Interpolation.circle)),
                    parallel(Actions.scaleTo(1, 1, .125f, Interpolation.circle))
            )));
        }
    }

    /**
     * Lays out a 9 by 9 grid and loads the word list for the current pack and level. It fills the
     * word-list and count labels, creates the two hint markers, adds one LetterCell per grid slot
     * and attaches the selection listener.
     */
    public void buildGrid() {

        gridColumns = 9;
        gridRows = 9;
        // If designWidth were 720: cellSize is 48, cellSpacing 25.2 and gridOffsetX 18. Nine cells
        // and ten gaps take .95 of the width, leaving .025 on each side. Column 0 then starts at x
        // 43.2 and column 8 ends at 676.8.
        cellSize = designWidth * .6f / gridColumns;
        gridOffsetX = designWidth * .025f;
        cellSpacing = (designWidth * .35f) / (gridColumns + 1);
        // Starts from the top of a centred square designWidth wide, drops one cell, then rises by
        // a quarter cell plus 3% of the height.
        gridTop = designHeight - (designHeight - designWidth) / 2 - cellSize
                + cellSize * .25f + designHeight * .03f;
        // Word lists are numbered across modes. For example, with levelCount 18, mode 1 level
        // index 3 loads list 21.
        WordSearch.loadWordList((selectedPack * levelCount) + lastSelected);
        // buildHud must run before this method, because it creates shuffledWordsLabel,
        // wordCountLabel and selectedWordBar, which are used here and in the listener.
        shuffledWordsLabel.setText("");
        refreshWordList(true);
        // For a list of eight placed words this starts as "WORDS 0/8".
        wordCountLabel.setText("WORDS " + wordsFound + "/" + WordSearch.placedWords.size());
        ActorFactory.addImage(boardGroup, assetFolder + "board.png",
                -designWidth * .01f, designHeight * .25f, designWidth * 1.02f, designWidth * 1.06f, 1, true,
                Touchable.enabled, null, assets).setColor(paperColor);


        // Both markers are one cell in size. The hint branch moves them onto grid cells before
        // showing them.
        highlightA = ActorFactory.addImage(boardGroup, assetFolder + "white.png",
                0, designHeight * .82f,
                cellSize, cellSize, 1, false, Touchable.disabled, null, assets);

        highlightB = ActorFactory.addImage(boardGroup, assetFolder + "white.png",
                0, designHeight * .82f,
                cellSize, cellSize, 1, false, Touchable.disabled, null, assets);
        highlightA.setColor(Color.BROWN);
        highlightB.setColor(Color.BROWN);


        // x walks rows and y walks columns. Since yPos falls as x grows, row 0 is the top row; row
        // 1 has yPos = gridTop - 2 * cellSpacing - cellSize.
        for (int x = 0; x < gridRows; x++) {
            for (int y = 0; y < gridColumns; y++) {
                // Calculate the position on screen
                float yPos = gridTop - (cellSpacing * (x + 1)) - (x * cellSize);
                float xPos = gridOffsetX + (cellSpacing * (y + 1)) + (y * cellSize);

                // Letter indexes outside 0 to 25 load image 0.png, but the raw index is still
                // passed to the cell, and letterAt later turns it into a character.
                ActorFactory.addCell(gridGroup, assetFolder + (WordSearch.grid[x][y] < 0 || WordSearch.grid[x][y] >= 26 ? 0 : WordSearch.grid
                                        [x][y])
                                + ".png", x, y, (WordSearch.grid[x][y]),
                        xPos, yPos,
                        cellSize, cellSize, 1, true, Touchable.enabled, "", assets);

            }

        }

        gridGroup.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event,
                                     float x,
                                     float y,
                                     int pointer,
                                     int button) {
                // Only the first finger starts a selection.
                if (pointer == 0) {

                    // The hit test runs in gridGroup coordinates, so only letter cells can match.
                    Actor hit = gridGroup.hit(x, y, true);

                    if (hit != null && hit instanceof LetterCell) {

                        final LetterCell cell = (LetterCell) hit;
                        // A press always starts the selection text afresh from this one letter.
                        selectedText = letterAt(cell.letterIndex);

                        highlightColor = palette[random.nextInt(palette.length)];
                        // A running hint pulse is stopped and both markers hidden as soon as a new
                        // selection starts.
                        if (highlightA.getActions().size > 0) {
                            highlightA.clearActions();
                            highlightA.setScale(1);
                            highlightA.setVisible(false);
                            highlightB.clearActions();
                            highlightB.setScale(1);
                            highlightB.setVisible(false);
                        }
                        // Reset to a quarter height first, so the .04s bounce always starts from
                        // the resting size.
                        selectedWordBar.setScale(1, .25f);
                        selectedWordBar.addAction(sequence(
                                Actions.scaleTo(1, 1, .04f, Interpolation.bounce),
                                Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The label update waits for the bounce to end.
                                        // touchDragged holds off until this action is gone.
                                        selectedWordLabel.setText(selectedText);

                                        if (!soundOn) {
                                            notFoundSound.play();
                                        }
                                    }
                                })
                        ));

                        selectedCells.add(cell);
                        // The ring is 1.2 cells wide and offset by .1 cell, so its centre matches
                        // the cell's: x - .1c + .6c = x + .5c.
                        Image selection = ActorFactory.addImage(boardGroup, assetFolder + selectionImage + ".png", cell.getX() - cellSize * .1f, cell.getY() - cellSize * .1f,
                                cellSize * 1.2f, cellSize * 1.2f, 1, true, Touchable.disabled, null, assets);
                        selection.setColor(highlightColor);
                        selectedImages.add(selection);
                    }
                }
                // Returning true makes this listener receive the drag and touchUp that follow,
                // even when the press missed every cell.
                return true;
            }

            @Override
            public void touchDragged(InputEvent event, float x, float y, int pointer) {
                // Drags from other fingers are ignored.
                if (pointer != 0) return;

                Actor hit = gridGroup.hit(x, y, true);
                if (hit != null && hit instanceof LetterCell) {
                    // Drags are ignored until the first letter's pop animation on selectedWordBar has
                    // finished, which takes .04s. This keeps the direction logic from running
                    // before touchDown's label update.
                    if (selectedWordBar.getActions().size == 0) {
                        final LetterCell cell = (LetterCell) hit;
                        // Only a cell not yet in the selection can extend it. A cell already
                        // selected goes to the undo branch below.
                        if (!selectedCells.contains(cell) || selectedCells.size() <= 0) {
                            if (selectedCells.size() > 0) {
                                LetterCell previousCell =
                                        selectedCells.get(selectedCells.size() - 1);

                                // the second selected cell fixes the drag direction
                                if (selectedText.length() == 1) {
                                    // Flag index by (row, column) change from the previous cell: 0
                                    // (0, +1), 1 (0, -1), 2 (+1, 0), 3 (-1, 0), 4 (+1, +1), 5 (-1,
                                    // -1), 6 (-1, +1), 7 (+1, -1). Rows grow downward. A
                                    // non-adjacent second cell sets no flag, so the selection
                                    // waits for an adjacent one.
                                    if (previousCell.row == cell.row && previousCell.column == cell.column - 1) {
                                        directionFlags[0] = true;
                                    } else if (previousCell.row == cell.row && previousCell.column == cell.column + 1) {
                                        directionFlags[1] = true;
                                    } else if (previousCell.row == cell.row - 1 && previousCell.column == cell.column) {
                                        directionFlags[2] = true;
                                    } else if (previousCell.row == cell.row + 1 && previousCell.column == cell.column) {
                                        directionFlags[3] = true;
                                    } else if (previousCell.row == cell.row - 1 && previousCell.column == cell.column - 1) {
                                        directionFlags[4] = true;
                                    } else if (previousCell.row == cell.row + 1 && previousCell.column == cell.column + 1) {
                                        directionFlags[5] = true;
                                    } else if (previousCell.row == cell.row + 1 && previousCell.column == cell.column - 1) {
                                        directionFlags[6] = true;
                                    } else if (previousCell.row == cell.row - 1 && previousCell.column == cell.column + 1) {
                                        directionFlags[7] = true;
                                    }

                                }


                                // Each branch extends the selection only when the new cell is one
                                // step from the last one in the stored direction. For example,
                                // from (2, 3) to (2, 4) sets flag 0. A later move to (3, 5) is a
                                // diagonal step with flag 4 false, so it is ignored until the
                                // finger reaches (2, 5).
                                if (previousCell.row == cell.row && previousCell.column == cell.column - 1
                                        && directionFlags[0]) {
                                    if (!soundOn) {
                                        notFoundSound.play();
                                    }

                                    // Text, cell and ring grow together, so selectedCells and
                                    // selectedImages keep matching indexes. The ring takes this
                                    // press's highlightColor.
                                    selectedText += letterAt(cell.letterIndex);
                                    selectedWordLabel.setText(selectedText);
                                    selectedCells.add(cell);
                                    selectedImages.add(ActorFactory.addTintedImage(boardGroup, assetFolder + selectionImage + ".png", highlightColor, cell.getX() - cellSize * .1f, cell.getY() - cellSize * .1f,
                                            cellSize * 1.2f, cellSize * 1.2f, 1, true, Touchable.disabled, null, assets));
                                } else if (previousCell.row == cell.row && previousCell.column == cell.column + 1
                                        && directionFlags[1]) {
                                    if (!soundOn) {
                                        notFoundSound.play();
                                    }

                                    selectedText += letterAt(cell.letterIndex);
                                    selectedWordLabel.setText(selectedText);
                                    selectedCells.add(cell);
                                    selectedImages.add(ActorFactory.addTintedImage(boardGroup, assetFolder + selectionImage + ".png", highlightColor, cell.getX() - cellSize * .1f, cell.getY() - cellSize * .1f,
                                            cellSize * 1.2f, cellSize * 1.2f, 1, true, Touchable.disabled, null, assets));
                                } else if (previousCell.row == cell.row - 1 && previousCell.column == cell.column
                                        && directionFlags[2]) {
                                    if (!soundOn) {
                                        notFoundSound.play();
                                    }

                                    selectedText += letterAt(cell.letterIndex);
                                    selectedWordLabel.setText(selectedText);
                                    selectedCells.add(cell);
                                    selectedImages.add(ActorFactory.addTintedImage(boardGroup, assetFolder + selectionImage + ".png", highlightColor, cell.getX() - cellSize * .1f, cell.getY() - cellSize * .1f,
                                            cellSize * 1.2f, cellSize * 1.2f, 1, true, Touchable.disabled, null, assets));
                                } else if (previousCell.row == cell.row + 1 && previousCell.column == cell.column
                                        && directionFlags[3]) {
                                    if (!soundOn) {
                                        notFoundSound.play();
                                    }

                                    selectedText += letterAt(cell.letterIndex);
                                    selectedWordLabel.setText(selectedText);
                                    selectedCells.add(cell);
                                    selectedImages.add(ActorFactory.addTintedImage(boardGroup, assetFolder + selectionImage + ".png", highlightColor, cell.getX() - cellSize * .1f, cell.getY() - cellSize * .1f,
                                            cellSize * 1.2f, cellSize * 1.2f, 1, true, Touchable.disabled, null, assets));
                                } else if (previousCell.row == cell.row - 1 && previousCell.column == cell.column - 1
                                        && directionFlags[4]) {
                                    if (!soundOn) {
                                        notFoundSound.play();
                                    }

                                    selectedText += letterAt(cell.letterIndex);
                                    selectedWordLabel.setText(selectedText);
                                    selectedCells.add(cell);
                                    selectedImages.add(ActorFactory.addTintedImage(boardGroup, assetFolder + selectionImage + ".png", highlightColor, cell.getX() - cellSize * .1f, cell.getY() - cellSize * .1f,
                                            cellSize * 1.2f, cellSize * 1.2f, 1, true, Touchable.disabled, null, assets));
                                } else if (previousCell.row == cell.row + 1 && previousCell.column == cell.column + 1
                                        && directionFlags[5]) {
                                    if (!soundOn) {
                                        notFoundSound.play();
                                    }

                                    selectedText += letterAt(cell.letterIndex);
                                    selectedWordLabel.setText(selectedText);
                                    selectedCells.add(cell);
                                    selectedImages.add(ActorFactory.addTintedImage(boardGroup, assetFolder + selectionImage + ".png", highlightColor, cell.getX() - cellSize * .1f, cell.getY() - cellSize * .1f,
                                            cellSize * 1.2f, cellSize * 1.2f, 1, true, Touchable.disabled, null, assets));
                                } else if (previousCell.row == cell.row + 1 && previousCell.column == cell.column - 1
                                        && directionFlags[6]) {
                                    if (!soundOn) {
                                        notFoundSound.play();
                                    }

                                    selectedText += letterAt(cell.letterIndex);
                                    selectedWordLabel.setText(selectedText);
                                    selectedCells.add(cell);
                                    selectedImages.add(ActorFactory.addTintedImage(boardGroup, assetFolder + selectionImage + ".png", highlightColor, cell.getX() - cellSize * .1f, cell.getY() - cellSize * .1f,
                                            cellSize * 1.2f, cellSize * 1.2f, 1, true, Touchable.disabled, null, assets));
                                } else if (previousCell.row == cell.row - 1 && previousCell.column == cell.column + 1
                                        && directionFlags[7]) {
                                    if (!soundOn) {
                                        notFoundSound.play();
                                    }

                                    selectedText += letterAt(cell.letterIndex);
                                    selectedWordLabel.setText(selectedText);
                                    selectedCells.add(cell);
                                    selectedImages.add(ActorFactory.addTintedImage(boardGroup, assetFolder + selectionImage + ".png", highlightColor, cell.getX() - cellSize * .1f, cell.getY() - cellSize * .1f,
                                            cellSize * 1.2f, cellSize * 1.2f, 1, true, Touchable.disabled, null, assets));
                                }

                            }

                        } else {

                            // dragging back onto the previous cell undoes the last step
                            if (selectedCells.contains(cell)) {
                                // Only a step back onto the second-to-last cell undoes. Crossing
                                // an earlier cell of the selection does nothing.
                                if (selectedCells.size() > 1) {
                                    if (selectedCells.get(selectedCells.size() - 2) == cell) {
                                        selectedCells.remove(selectedCells.size() - 1);
                                        // back to the first cell, the next step sets the direction again
                                        if (selectedCells.size() == 1) {
                                            for (int i = 0; i < directionFlags.length; i++) {
                                                directionFlags[i] = false;
                                            }
                                        }

                                        // The last ring goes with the last cell, keeping
                                        // selectedImages and selectedCells the same length.
                                        selectedImages.get(selectedImages.size() - 1).remove();
                                        selectedImages.remove(selectedImages.size() - 1);
                                        // The text is rebuilt from the remaining cells, so it
                                        // matches selectedCells letter for letter.
                                        selectedText = "";
                                        for (int i = 0; i < selectedCells.size(); i++) {
                                            selectedText += letterAt(selectedCells.get(i).letterIndex);
                                        }
                                        selectedWordLabel.setText(selectedText);
                                    }
                                }


                            }

                        }
                    }
                }
            }

            @Override
            public void touchUp(InputEvent event,
                                float x,
                                float y,
                                int pointer,
                                int button) {
                if (pointer != 0) return;

                // Reversal example: "TAC" gives "CAT", so a placed word dragged backwards is
                // accepted.
                reversedText = "";
                if (selectedText != null) {
                    char[] chars = selectedText.toCharArray();
                    for (int i = chars.length - 1; i >= 0; i--) {
                        reversedText += chars[i];
                    }
                }
                // A spelling already in foundWords is not counted again.
                if ((WordSearch.placedWords.contains(selectedText) && !foundWords.contains(selectedText))
                        || (WordSearch.placedWords.contains(reversedText) && !foundWords.contains(reversedText))) {
                    wordsFound += 1;

                    if (!soundOn) {
                        foundSound.play();
                    }
                    wordCountLabel.setText("WORDS " + wordsFound + "/" + WordSearch.placedWords.size());
                    // The forward spelling is recorded when it is a placed word, and the reversed
                    // one otherwise.
                    if ((WordSearch.placedWords.contains(selectedText))) {
                        foundWords.add(selectedText);
                    } else {
                        foundWords.add(reversedText);
                    }
                    // drop the hint that starts at either end of the found word
                    int sizeOld = WordSearch.positions.size();
                    // Example: a word whose hint start is row 2, column 5 is stored as 25. If the
                    // drag began on that cell, this pass removes 25 and its direction.
                    LetterCell cell = selectedCells.get(0);
                    for (int i = 0; i < WordSearch.positions.size(); i++) {
                        int position = WordSearch.positions.get(i);
                        if (cell.row == (position / 10)
                                && cell.column == (position % 10)) {

                            int index = WordSearch.positions.indexOf(position);
                            // Both lists lose the same index, so they stay parallel for the hint
                            // picker.
                            WordSearch.positions.remove(index);
                            WordSearch.directions.remove(index);

                            break;
                        }
                    }
                    // An unchanged size means the first cell matched no hint start. The last
                    // selected cell is then tried, which covers words dragged from their end.
                    if (WordSearch.positions.size() >= sizeOld) {
                        cell = selectedCells.get(selectedCells.size() - 1);
                        for (int i = 0; i < WordSearch.positions.size(); i++) {
                            int position = WordSearch.positions.get(i);
                            if (cell.row == (position / 10)
                                    && cell.column == (position % 10)) {

                                int index = WordSearch.positions.indexOf(position);
                                WordSearch.positions.remove(index);
                                WordSearch.directions.remove(index);
                                break;
                            }
                        }
                    }

                    // Each temporary ring gets a permanent mark 1.4 cells wide, shifted a further
                    // .1 cell. The ring's x is cell x - .1c, so the mark's x is cell x - .2c and
                    // its centre is cell x + .5c. These marks are not kept in selectedImages, so
                    // the cleanup below leaves them in place.
                    for (int i = 0; i < selectedImages.size(); i++) {
                        Image selection = selectedImages.get(i);
                        ActorFactory.addTintedImage(boardGroup, assetFolder + selectionImage + ".png", highlightColor,
                                selection.getX() - cellSize * .1f, selection.getY() - cellSize * .1f,
                                cellSize * 1.4f, cellSize * 1.4f, 1, true, Touchable.disabled, null, assets);


                    }

                    // Both lists are rebuilt from scratch: the remaining words are reshuffled and
                    // the found words are joined with commas in the order they were found.
                    shuffledWordsLabel.setText("");
                    foundWordsLabel.setText("");
                    refreshWordList(false);
                    for (int i = 0; i < foundWords.size(); i++) {
                        foundWordsLabel.setText(foundWordsLabel.getText()
                                + foundWords.get(i) + (i < foundWords.size() - 1 ? ", " : ""));

                    }
                    // The level ends once foundWords holds as many entries as placedWords.
                    if (foundWords.size() >= WordSearch.placedWords.size()) {
                        showCompletion();
                    }
                } else {
                    // Only a string that is not a placed word plays the wrong sound.
                    if (!WordSearch.placedWords.contains(selectedText)) {


                        if (!soundOn) {
                            wrongSound.play();
                        }

                    }
                }
                // This cleanup runs on every release, found or not. Rings, selection state,
                // direction flags, the label and the word bar return to rest, and any hint markers
                // are hidden.
                for (int i = 0; i < selectedImages.size(); i++) {

                    selectedImages.get(i).remove();
                }
                for (int i = 0; i < hintImages.size(); i++) {
                    hintImages.get(i).remove();
                }
                selectedImages.clear();
                hintImages.clear();
                selectedCells.clear();
                for (int i = 0; i < directionFlags.length; i++) {
                    directionFlags[i] = false;
                }
                selectedText = "";
                selectedWordLabel.setText(selectedText);
                selectedWordBar.clearActions();
                selectedWordBar.setScale(1, .25f);


                highlightA.clearActions();
                highlightA.setScale(1);
                highlightA.setVisible(false);
                highlightB.clearActions();
                highlightB.setScale(1);
                highlightB.setVisible(false);
            }
        });
    }

    /**
     * Builds the panel at most once per screen, because completePanel stays non-null until a
     * button press removes it. It shows the solved level, a random quote and a starfall, advances
     * lastSelected and saves progress, then zooms in and only afterwards accepts touches.
     */
    public void showCompletion() {

        if (completePanel == null) {
            completePanel = new Group();

            stage.addActor(completePanel);
            // The panel starts at 5% scale around its centre and one scaled width to the left. The
            // .5s slide and the .4s scale-up run together.
            completePanel.setScale(.05f);
            completePanel.setSize(designWidth, designHeight);
            completePanel.setPosition(-designWidth * scaleFactor, 0);
            completePanel.setOrigin(completePanel.getWidth() / 2, completePanel.getHeight() / 2);

            transitioning = true;
            if (!soundOn) {
                passSound.play();
            }
            final Image completeBackground = ActorFactory.addImage(completePanel, assetFolder + "trans2.png",
                    -designWidth * scaleFactor, -designHeight * scaleFactor, designWidth * (scaleFactor * 2), designHeight * (scaleFactor * 2), 1, false,
                    Touchable.enabled, null, assets);
            ActorFactory.addImage(completePanel, assetFolder + panelImage,
                    designWidth * .05f, designHeight * .35f, designWidth * .9f, designWidth * .6f, 1, true, Touchable.enabled, null, assets);

            ActorFactory.addImage(completePanel, assetFolder + "line.png",
                    designWidth * .08f, designHeight * .655f, designWidth * .84f, designHeight * .08f, 1, true, Touchable.enabled, null, assets);

            // Built before lastSelected is advanced below, so it names the level just solved:
            // lastSelected 4 reads "LEVEL 5 COMPLETED".
            ActorFactory.addLabel(completePanel, "LEVEL " + (lastSelected + 1) + " COMPLETED", fontMedium, Color.WHITE, designWidth * .475f, designHeight * .718f,
                    designWidth * .05f, Align.center, true, Touchable.disabled);

            ActorFactory.addTouchLabel(completePanel, categoryNames[selectedPack] + " MODE",
                    fontSmallMedium, Color.WHITE, designWidth * 0.49f,
                    designHeight * 0.66f, designWidth * .02f, Align.center, true, false, Touchable.disabled).addAction(Actions.alpha(.3f));

            ActorFactory.addWrappedLabel(completePanel, quotes[random.nextInt(quotes.length)].toUpperCase(),
                    fontSmall, paperColor, designWidth * .065f,
                    designHeight * .62f, designWidth * .87f, designWidth * .1f, Align.top, true, true, Touchable.disabled);
            // The starfall is disposed when any panel button is pressed.
            final ParticleEffectHandle starfall = ActorFactory.addParticleEffect(completePanel, "partic/starfall", "partic/",
                    designWidth * .5f, designHeight * .35f, 2, true);// level completed starfall

            final String menuNavigation[] = {"Home", "Rate", "Next"}; //Level completed dialog
            // On a pack's last level only Home and Rate are built, at .15 and .65 of the width;
            // with levelCount 18 this holds when lastSelected is 17. Otherwise all three buttons
            // sit at .05, .40 and .75. Button names are the lower-cased labels.
            if ((lastSelected + 1) >= levelCount) {
                for (int n = 0; n < 2; n++) {
                    Actor button = ActorFactory.addImage(completePanel, assetFolder + buttonImage,
                            designWidth * .15f + designWidth * (.5f * n), designHeight * .33f, designWidth * .2f, designWidth * .11f, 1, true, Touchable.enabled, menuNavigation[n].toLowerCase(), assets);
                    button.setUserObject(ActorFactory
                            .addLabelContainer(completePanel, menuNavigation[n], fontBig, Color.WHITE,
                                    button.getX() + button.getWidth() * .38f,
                                    button.getY() + button.getHeight() * .78f,
                                    designWidth * .05f, true, Touchable.disabled, false, Align.top, ""));


                }
            } else {

                for (int n = 0; n < 3; n++) {
                    Actor button = ActorFactory.addImage(completePanel, assetFolder + buttonImage,
                            designWidth * .05f + designWidth * (.35f * n), designHeight * .33f, designWidth * .2f, designWidth * .11f, 1, true, Touchable.enabled, menuNavigation[n].toLowerCase(), assets);
                    button.setUserObject(ActorFactory
                            .addLabelContainer(completePanel, menuNavigation[n], fontBig, Color.WHITE,
                                    button.getX() + button.getWidth() * .38f,
                                    button.getY() + button.getHeight() * .78f,
                                    designWidth * .05f, true, Touchable.disabled, false, Align.top, ""));


                }
            }

            // Advancing here means a Next press, which builds a new WordSearchScreen, loads the
            // following level.
            if ((lastSelected + 1) < levelCount) {
                lastSelected++;
            }


            // Unlocks one level when play moves past openLevel. Finishing index 4 with openLevel 4
            // makes lastSelected 5, so openLevel becomes 5 and the pack's modeProgress is saved.
            // Replaying index 1 leaves both unchanged.
            if (lastSelected > openLevel) {

                openLevel++;
                modeProgress[selectedPack] = openLevel;
                instance.saveSettings();
            }

            completePanel.addAction(sequence(
                    parallel(moveTo(0, 0, .5f, Interpolation.swing),
                            scaleTo(1, 1, .4f, Interpolation.circle)),
                    Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            completeBackground.setVisible(true);

                            // One chance in three (nextInt(3) == 1) shows an interstitial once the
                            // panel has arrived.
                            if (instance.adController != null && random.nextInt(3) == 1) {
                                instance.adController.showInterstitial();
                            }

                            // The listener is attached only after the zoom ends, so taps during
                            // the animation do nothing.
                            completePanel.addListener(new InputListener() {
                                @Override
                                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                                    if (pointer != 0)
                                        return false;

                                    // Find the actor at the touch location, if any
                                    final Actor hit = completePanel.hit(x, y, true);
                                    if (hit != null && hit.getName() != null) {
                                        if (!soundOn) {
                                            touchSound.play();
                                        }

                                        final Container base = (Container) hit.getUserObject();
                                        if (base != null) {
                                            base.addAction(sequence(scaleTo(.95f, .95f, .1f), scaleTo(1, 1, .1f)));
                                        }
                                        hit.addAction(sequence(
                                                scaleTo(.95f, .95f, .1f), scaleTo(1, 1, .1f),
                                                Actions.run(new Runnable() {
                                                    public void run() {
                                                        // Next goes straight to a new game screen. Home and
                                                        // Rate both return to LevelSelectScreen, and Rate
                                                        // first opens the store page.
                                                        if (hit.getName().equalsIgnoreCase("next")) {
                                                            if (starfall != null)
                                                                starfall.dispose();
                                                            stage.addAction(sequence(
                                                                    fadeOut(.35f),
                                                                    Actions.run(new Runnable() {
                                                                        public void run() {
                                                                            if (completePanel != null) {
                                                                                completePanel.clear();
                                                                                completePanel.remove();
                                                                                completePanel = null;
                                                                            }

                                                                            instance.setScreen(new WordSearchScreen(assets, stage));
                                                                            transitioning = false;
                                                                        }
                                                                    }),
                                                                    Actions.fadeIn(.35f)
                                                            ));
                                                        } else {
                                                            if (starfall != null)
                                                                starfall.dispose();
                                                            if (instance.adController != null && hit.getName().equalsIgnoreCase("rate")) {
                                                                Gdx.net.openURI(instance.adController.getStoreUrl());
                                                            }
                                                            stage.addAction(sequence(
                                                                    fadeOut(.35f),
                                                                    Actions.run(new Runnable() {
                                                                        public void run() {
                                                                            if (completePanel != null) {
                                                                                completePanel.clear();
                                                                                completePanel.remove();
                                                                                completePanel = null;
                                                                            }

                                                                            instance.setScreen(new LevelSelectScreen(assets,
                                                                                    stage));
                                                                            transitioning = false;
                                                                        }
                                                                    }),
                                                                    Actions.fadeIn(.35f)
                                                            ));
                                                        }
                                                    }
                                                })
                                        ));
                                    }
                                    return false;
                                }
                            });
                        }
                    })
            ));
        }
    }

    /**
     * Collects the placed words not yet found, shuffles them and appends them to
     * shuffledWordsLabel, separated by commas. It appends to whatever the label holds, so both
     * callers empty the label first. Example: with CAT, DOG and EMU placed and DOG found, the
     * label could read "EMU, CAT".
     */
    public void refreshWordList(boolean initial) {
        shuffledWords.clear();
        for (int i = 0; i < WordSearch.placedWords.size(); i++) {
            if (!foundWords.contains(WordSearch.placedWords.get(i))) {
                shuffledWords.add(WordSearch.placedWords.get(i));
            }
        }
        Collections.shuffle(shuffledWords);
        for (int i = 0; i < shuffledWords.size(); i++) {

            // The separator is left off after the last word, so three words give "A, B, C" with no
            // trailing comma.
            shuffledWordsLabel.setText(shuffledWordsLabel.getText() + shuffledWords.get(i)
                    + (i < shuffledWords.size() - 1 ? ", " : ""));
        }
    }
}
