/*
 * Builds and runs the game's main menu: a title, a theme switcher, a coin count, Start/Sound/Exit
 * buttons, an optional daily-bonus button, a polled rewarded-ad icon and a rain particle effect.
 * show() creates the actors and one touch listener on the menu group, which plays a short press
 * animation and then acts on the hit actor's name. showExitDialog() slides in a Yes/Rate/Not
 * dialog that is handled the same way. Game-wide state such as theme image names, coins, the sound
 * flag and the bonus timestamp lives in static fields of WordSearchScreen, which this screen reads
 * and writes. The inputLocked flag and the groups' touchability together keep a second tap or back
 * press from starting a new action while one is still animating.
 */
package app.game;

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
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;

import app.wordsearch.WordSearchScreen;
import puzzle.ActorFactory;
import puzzle.ParticleEffectHandle;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.assets.AssetManager;

public class MainMenuScreen extends InputAdapter implements Screen {

    /**
     * True while a tap's action or the exit dialog is in progress; keyDown() opens the dialog only
     * while this is false. Each menu branch clears it once its action is done, and Exit leaves
     * that to the dialog's close path.
     */
    private boolean inputLocked;

    private Stage stage;

    private AssetManager assetManager;

    /**
     * Non-null exactly while the exit dialog exists. showExitDialog() uses it as a guard against a
     * second dialog, and each close path and dispose() set it back to null.
     */
    private Group dialogGroup;
    private Group menuGroup;
    /**
     * Holds only the background image, and lives on WordSearchScreen.uiStage rather than on the
     * menu stage.
     */
    private Group backgroundGroup;
    /**
     * Set only when the daily bonus is due at show(); the theme switch restyles it only if it is
     * present.
     */
    private Image dailyButton;
    /**
     * Disposed before leaving through Start or Yes.
     */
    private ParticleEffectHandle rainEffect;

    /**
     * The menu goes on the given stage, but the background goes on WordSearchScreen.uiStage, which render()
     * draws first, so it stays behind the menu.
     */
    public MainMenuScreen(AssetManager assetManager, Stage stage) {
        this.stage = stage;
        this.assetManager = assetManager;
        menuGroup = new Group();
        stage.addActor(menuGroup);
        backgroundGroup = new Group();
        WordSearchScreen.uiStage.addActor(backgroundGroup);
    }

    @Override
    public void hide() {
        // Hiding the screen removes every actor it added, through dispose().
        dispose();
    }

    public void showExitDialog() {

        if (dialogGroup != null) {
            return;
        }
        // Set before the dialog is built and kept until it closes, so back presses are ignored
        // meanwhile.
        inputLocked = true;

        dialogGroup = new Group();
        stage.addActor(dialogGroup);

        // Both groups ignore touches during the slide-in. The dialog becomes touchable only when
        // its move ends, and the menu only when the dialog closes, so a tap can't land
        // mid-animation.
        menuGroup.setTouchable(Touchable.disabled);
        dialogGroup.setTouchable(Touchable.disabled);

        // Starts one scaled screen width to the left, off screen, and slides to x=0 below. The
        // backdrop is offset by minus one scaled screen in each direction and is twice as large,
        // so it covers the view wherever the group sits.
        dialogGroup.setPosition(-WordSearchScreen.designWidth * WordSearchScreen.scaleFactor, 0);

        // add transparent image
        final Image back = ActorFactory.addImage(dialogGroup, WordSearchScreen.assetFolder + "trans2.png",
                -WordSearchScreen.designWidth * WordSearchScreen.scaleFactor, -WordSearchScreen.designHeight * WordSearchScreen.scaleFactor,
                WordSearchScreen.designWidth * WordSearchScreen.scaleFactor * 2, WordSearchScreen.designHeight * WordSearchScreen.scaleFactor * 2, 1.0f, false, Touchable.disabled, null, assetManager);

        // The box, caption and buttons use unscaled design coordinates, while the start offset and
        // the backdrop multiply by scaleFactor.
        ActorFactory.addImage(dialogGroup, WordSearchScreen.assetFolder + WordSearchScreen.dialogBoxImage, WordSearchScreen.designWidth * 0.1f,
                WordSearchScreen.designHeight * 0.43f, WordSearchScreen.designWidth * 0.8f, WordSearchScreen.designWidth * 0.35f, 1.0f, true, Touchable.disabled, null, assetManager);

        ActorFactory.addLabel(dialogGroup, "Do You Want To Exit", WordSearchScreen.fontMedium, WordSearchScreen.paperColor, WordSearchScreen.designWidth * 0.48f
                , WordSearchScreen.designHeight * 0.61f, WordSearchScreen.designWidth * 0.05f, Align.center, true, Touchable.disabled);

        String buttons[] = {"Yes", "Rate", "Not"};

        // Buttons start at 0.12, 0.398 and 0.676 of the design width and are each 0.2 wide. With a
        // width of 720 they sit at x 86.4, 286.56 and 486.72, about 56 apart. Each name is the
        // lowercased caption, which the listener matches.
        for (int i = 0; i < 3; i++) {

            Image button = ActorFactory.addImage(dialogGroup, WordSearchScreen.assetFolder + WordSearchScreen.buttonImage, WordSearchScreen.designWidth * 0.12f
                            + WordSearchScreen.designWidth * 0.278f * i, WordSearchScreen.designHeight * 0.45f,
                    WordSearchScreen.designWidth * 0.2f, WordSearchScreen.designWidth * 0.11f, 1.0f, true, Touchable.enabled, buttons[i].toLowerCase(), assetManager);

            Container label = ActorFactory.addLabelContainer(dialogGroup, buttons[i], WordSearchScreen.fontBig, Color.WHITE,
                    button.getX() + button.getWidth() * 0.38f, button.getY() + button.getHeight() * 0.78f, WordSearchScreen.designWidth * 0.05f, true, Touchable.disabled, false, Align.top, "");

            // The label container rides on the button as its user object so a tap can pulse both;
            // the listener casts it back to Container.
            button.setUserObject(label);
        }

        dialogGroup.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent ev, float x, float y, int pointer, int button) {

                // only the first touch is handled
                if (pointer != 0) {
                    return false;
                }

                // hit() with touchable=true skips the disabled backdrop, box and labels, so only
                // the named buttons give a non-null name.
                final Actor hit = dialogGroup.hit(x, y, true);

                if (hit == null || hit.getName() == null) {
                    return false;
                }

                // Blocks further taps on the dialog until this one's outcome runs; neither outcome
                // re-enables it, because the group is removed.
                dialogGroup.setTouchable(Touchable.disabled);

                // The touch sound plays only when soundOn is false, as in the menu, where soundOn
                // true also greys out the sound button.
                if (!WordSearchScreen.soundOn) {
                    WordSearchScreen.touchSound.play();
                }
                final Container label = (Container) hit.getUserObject();

                if (label != null) {
                    label.addAction(Actions.sequence(Actions.scaleTo(0.95f, 0.95f, 0.1f), Actions.scaleTo(1.0f, 1.0f, 0.1f)));
                }

                // The press pulse takes 0.1 s down to 95% and 0.1 s back, and the outcome runs
                // only after those 0.2 s.
                hit.addAction(Actions.sequence(Actions.scaleTo(0.95f, 0.95f, 0.1f), Actions.scaleTo(1.0f, 1.0f, 0.1f), Actions.run(new Runnable() {
                    @Override
                    public void run() {

                        if ("yes".equalsIgnoreCase(hit.getName())) {

                            if (rainEffect != null) {
                                rainEffect.dispose();
                            }

                            // Both stages fade to transparent over 0.25 s side by side; only the
                            // menu stage's fade carries the exit step.
                            WordSearchScreen.uiStage.addAction(Actions.sequence(Actions.alpha(0.0f, 0.25f)));

                            stage.addAction(Actions.sequence(Actions.alpha(0.0f, 0.25f), Actions.run(new Runnable() {
                                @Override
                                public void run() {

                                    if (dialogGroup != null) {
                                        dialogGroup.clear();
                                        dialogGroup.remove();
                                        dialogGroup = null;
                                    }
                                    inputLocked = false;
                                    // The dialog is removed and the lock dropped before the exit
                                    // request.
                                    Gdx.app.exit();
                                }
                            })));

                        } else {

                            // Rate opens the store page when an ad controller exists, then closes
                            // the dialog the same way as Not.
                            if ("rate".equalsIgnoreCase(hit.getName())) {
                                if (WordSearchScreen.instance.adController != null) {
                                    Gdx.net.openURI(WordSearchScreen.instance.adController.getStoreUrl());
                                }
                            }

                            // Hiding the backdrop first lets the menu show through while the box
                            // swings off to the left over 0.5 s.
                            back.setVisible(false);
                            dialogGroup.addAction(Actions.sequence(Actions.moveTo(-WordSearchScreen.designWidth * WordSearchScreen.scaleFactor, 0, 0.5f, Interpolation.swing), Actions.run(new Runnable() {
                                @Override
                                public void run() {

                                    if (dialogGroup != null) {
                                        dialogGroup.clear();
                                        dialogGroup.remove();
                                        dialogGroup = null;
                                    }
                                    // childrenOnly lets the menu's children take touches again
                                    // while the group itself does not.
                                    menuGroup.setTouchable(Touchable.childrenOnly);
                                    inputLocked = false;
                                }
                            })));
                        }
                    }
                })));

                // Returning false means the listener does not claim the touch, so it gets no
                // touchUp or drag for this pointer; all the work starts here in touchDown.
                return false;
            }
        });

        // Slides in over 0.45 s with a swing ease; only afterwards does the backdrop appear and
        // the buttons accept touches.
        dialogGroup.addAction(Actions.sequence(Actions.moveTo(0.0f, 0, 0.45f, Interpolation.swing), Actions.run(new Runnable() {
            @Override
            public void run() {
                back.setVisible(true);
                dialogGroup.setTouchable(Touchable.childrenOnly);
            }
        })));
    }

    @Override
    public void resume() {
        // The paused flag only stops act() in render(); both stages still draw.
        paused = false;
    }

    @Override
    public void pause() {
        paused = true;
    }

    /**
     * Read by render(); pause() sets it and resume() clears it.
     */
    boolean paused;

    @Override
    public void show() {


        // The banner ad is hidden while the menu shows, when a controller exists.
        if (WordSearchScreen.instance.adController != null) {
            WordSearchScreen.instance.adController.setBannerVisible(false, true);
        }

        // Kept in a final local so the theme branch can swap its drawable later.
        final Image back = ActorFactory.addImage(backgroundGroup, WordSearchScreen.assetFolder + WordSearchScreen.backgroundImage,
                0.0f, 0.0f, WordSearchScreen.designWidth, WordSearchScreen.designHeight, 1.0f, true, Touchable.enabled, null, assetManager);

        ActorFactory.addLabel(menuGroup, "WORD SEARCH", WordSearchScreen.fontXLarge, Color.WHITE, WordSearchScreen.designWidth * 0.48f,
                WordSearchScreen.designHeight * 0.97f, WordSearchScreen.designWidth * 0.05f, Align.center, true, Touchable.disabled);

        ActorFactory.addLabel(menuGroup, "PUZZLE", WordSearchScreen.fontBig, Color.WHITE, WordSearchScreen.designWidth * 0.48f,
                WordSearchScreen.designHeight * 0.89f, WordSearchScreen.designWidth * 0.02f, Align.center, true, Touchable.disabled);

        ActorFactory.addImage(menuGroup, WordSearchScreen.assetFolder + "theme.png",
                WordSearchScreen.designWidth * 0.08f, WordSearchScreen.designHeight * 0.83f, WordSearchScreen.designWidth * 0.1f,
                WordSearchScreen.designWidth * 0.1f, 1.0f, true, Touchable.enabled, "theme", assetManager);

        // Created with touches disabled, so its name never reaches the listener.
        ActorFactory.addImage(menuGroup, WordSearchScreen.assetFolder + "hint.png",
                WordSearchScreen.designWidth * 0.83f, WordSearchScreen.designHeight * 0.83f, WordSearchScreen.designWidth * 0.1f,
                WordSearchScreen.designWidth * 0.11f, 1.0f, true, Touchable.disabled, "hint", assetManager);

        // add label to show coins
        WordSearchScreen.infoLabel = ActorFactory.addLabel(menuGroup, "" + WordSearchScreen.coins, WordSearchScreen.fontSmallMedium, WordSearchScreen.paperColor,
                WordSearchScreen.designWidth * 0.92f, WordSearchScreen.designHeight * 0.85f, WordSearchScreen.designWidth * 0.05f, Align.center, true, Touchable.disabled);

        String buttons[] = {"Start", "Sound", "Exit"};

        // Vertical step between the three main buttons, measured down from 0.62 of the design
        // height.
        float gap = WordSearchScreen.designWidth * 0.27f;

        // The bonus is due once more than 24 h have passed since dailyBonusTime, the moment it was
        // last claimed. The int product 86,400,000 fits in an int and widens to long in the
        // addition.
        boolean daily = System.currentTimeMillis() > WordSearchScreen.dailyBonusTime + 24 * 60 * 60 * 1000;

        if (daily) {
            // With the bonus button shown, the three buttons move closer together. With a design
            // width of 720 the step drops from 194.4 to 169.2, so Exit sits 338.4 below Start
            // instead of 388.8, leaving room for the daily button at 0.2 of the height.
            gap = WordSearchScreen.designWidth * 0.235f;
        }

        final Image[] buttonObj = new Image[3];

        // The sound button's name holds state, not its caption: soff when soundOn is true and son
        // otherwise, and the listener flips it on each tap.
        for (int i = 0; i < 3; i++) {

            buttonObj[i] = ActorFactory.addTintedImage(menuGroup, WordSearchScreen.assetFolder + WordSearchScreen.buttonImage, Color.WHITE, WordSearchScreen.designWidth * 0.335f,
                    WordSearchScreen.designHeight * 0.62f - gap * i,
                    WordSearchScreen.designWidth * 0.33f, WordSearchScreen.designWidth * 0.16f, 1.0f, true, Touchable.enabled, i == 1 ? (WordSearchScreen.soundOn ? "soff" : "son") : buttons[i].toLowerCase(), assetManager);

            Container label = ActorFactory.addLabelContainer(menuGroup, buttons[i].toUpperCase(), WordSearchScreen.fontMedium, Color.WHITE,
                    buttonObj[i].getX() + buttonObj[i].getWidth() * 0.425f, buttonObj[i].getY() + buttonObj[i].getHeight() * 0.76f, WordSearchScreen.designWidth * 0.05f,
                    true, Touchable.disabled, false, Align.top, "");

            buttonObj[i].setUserObject(label);

            if (i == 1 && WordSearchScreen.soundOn) {
                // show the sound button greyed out
                buttonObj[i].setColor(Color.DARK_GRAY);
                // Container.getActor() returns the wrapped Label, which is greyed along with the
                // button.
                Label text = (Label) label.getActor();
                text.setColor(Color.DARK_GRAY);
            }
        }

        // Same size and x as the main buttons, placed at 0.2 of the design height below them.
        if (daily) {
            dailyButton = ActorFactory.addImage(menuGroup, WordSearchScreen.assetFolder + WordSearchScreen.buttonImage, WordSearchScreen.designWidth * 0.335f,
                    WordSearchScreen.designHeight * 0.2f,
                    WordSearchScreen.designWidth * 0.33f, WordSearchScreen.designWidth * 0.16f, 1.0f, true, Touchable.enabled, "daily", assetManager);

            Container dailyLabel = ActorFactory.addLabelContainer(menuGroup, "daily".toUpperCase(), WordSearchScreen.fontMedium, Color.WHITE,
                    dailyButton.getX() + dailyButton.getWidth() * 0.425f, dailyButton.getY() + dailyButton.getHeight() * 0.76f, WordSearchScreen.designWidth * 0.05f,
                    true, Touchable.disabled, false, Align.top, "");

            dailyButton.setUserObject(dailyLabel);
        }

        // Named reward. Its visibility is set only by the poll below, so it can take up to 10 s to
        // appear after an ad loads.
        final Image rewardIcon = ActorFactory.addImage(menuGroup, WordSearchScreen.assetFolder + "reward.png", WordSearchScreen.designWidth * 0.05f,
                WordSearchScreen.designHeight * 0.465f, WordSearchScreen.designWidth * 0.1f,
                WordSearchScreen.designWidth * 0.1f, 1.0f, false, Touchable.enabled, "reward", assetManager);


        // A 1x1 image at the group's origin whose only job is to carry the repeating poll action,
        // since actions run only on actors that a stage acts on.
        Image checker = ActorFactory.addImage(menuGroup, WordSearchScreen.assetFolder + "reward.png", WordSearchScreen.designWidth * 0.00f,
                WordSearchScreen.designHeight * 0.00f, 1.0f,
                1.0f, 1.0f, true, Touchable.enabled, null, assetManager);


        // Repeats every 10 s for as long as this actor stays in the menu group.
        checker.addAction(Actions.forever(Actions.sequence(Actions.delay(10.0f), Actions.run(new Runnable() {
            @Override
            public void run() {
                // The icon is shown while a reward is ready, and hidden otherwise or with no
                // game service.
                if (WordSearchScreen.instance.adController != null && WordSearchScreen.instance.adController.isRewardedLoaded()) {
                    rewardIcon.setVisible(true);
                } else {
                    rewardIcon.setVisible(false);
                }
            }
        }))));

        // Rain emitter near the top centre, at 0.9 of the design height.
        rainEffect = ActorFactory.addParticleEffect(menuGroup, "partic/rain", "partic/", WordSearchScreen.designWidth * 0.5f, WordSearchScreen.designHeight * 0.9f, 2.0f, true);

        menuGroup.addListener(new InputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                // only the first touch is handled
                if (pointer != 0) {
                    return false;
                }

                // As in the dialog, only named, touchable actors count as buttons; the hint image,
                // the labels and the unnamed checker return false.
                final Actor hit = menuGroup.hit(x, y, true);

                if (hit == null || hit.getName() == null) {
                    return false;
                }

                // The whole menu stops taking touches until the chosen branch enables it again;
                // Start never does, and Exit leaves it to the dialog.
                menuGroup.setTouchable(Touchable.disabled);

                if (!WordSearchScreen.soundOn) {
                    WordSearchScreen.touchSound.play();
                }

                // Stays set through the press animation so back presses can't open the dialog
                // mid-action.
                inputLocked = true;

                final Container label = (Container) hit.getUserObject();

                if (label != null) {
                    label.addAction(Actions.sequence(Actions.scaleTo(0.95f, 0.95f, 0.1f), Actions.scaleTo(1.0f, 1.0f, 0.1f)));
                }

                hit.addAction(Actions.sequence(Actions.scaleTo(0.95f, 0.95f, 0.1f), Actions.scaleTo(1.0f, 1.0f, 0.1f), Actions.run(new Runnable() {

                    @Override
                    public void run() {

                        // Start disposes the rain before the fade so no particles remain for the
                        // next screen.
                        if ("start".equalsIgnoreCase(hit.getName())) {

                            if (rainEffect != null) {
                                rainEffect.dispose();
                            }

                            // Fades out over 0.251 s, swaps the screen, then fades the same stage
                            // back in. The stage is passed on to PackSelectScreen, so the fade-in
                            // restores its alpha for the next screen.
                            stage.addAction(Actions.sequence(Actions.fadeOut(0.251f), Actions.run(new Runnable() {

                                @Override
                                public void run() {
                                    // Clearing the menu before switching leaves only the emptied
                                    // group when the new screen takes the stage.
                                    menuGroup.clear();
                                    WordSearchScreen.instance.setScreen(new PackSelectScreen(assetManager, stage));
                                    inputLocked = false;
                                }
                            }), Actions.fadeIn(0.251f)));

                        } else if ("theme".equalsIgnoreCase(hit.getName())) {

                            // Themes advance 0→1→2→3 and wrap to 0, and any background name not
                            // listed also resets to theme 0. Each step sets the background,
                            // button, dialog-button and dialog-box image names together.
                            if ("playbg0.jpg".equalsIgnoreCase(WordSearchScreen.backgroundImage)) {
                                WordSearchScreen.backgroundImage = "playbg1.jpg";
                                WordSearchScreen.buttonImage = "button1.png";
                                WordSearchScreen.dialogButtonImage = "dialogbtn1.png";
                                WordSearchScreen.dialogBoxImage = "dialogbox1.png";
                            } else if ("playbg1.jpg".equalsIgnoreCase(WordSearchScreen.backgroundImage)) {
                                WordSearchScreen.backgroundImage = "playbg2.jpg";
                                WordSearchScreen.buttonImage = "button2.png";
                                WordSearchScreen.dialogButtonImage = "dialogbtn0.png";
                                WordSearchScreen.dialogBoxImage = "dialogbox0.png";
                            } else if ("playbg2.jpg".equalsIgnoreCase(WordSearchScreen.backgroundImage)) {
                                WordSearchScreen.backgroundImage = "playbg3.jpg";
                                WordSearchScreen.buttonImage = "button3.png";
                                WordSearchScreen.dialogButtonImage = "dialogbtn3.png";
                                WordSearchScreen.dialogBoxImage = "dialogbox3.png";
                            } else {
                                WordSearchScreen.backgroundImage = "playbg0.jpg";
                                WordSearchScreen.buttonImage = "button0.png";
                                WordSearchScreen.dialogButtonImage = "dialogbtn0.png";
                                WordSearchScreen.dialogBoxImage = "dialogbox0.png";
                            }

                            // New sprites are loaded through the asset manager and swapped into
                            // the existing actors, so positions, names and listeners stay as they
                            // are.
                            back.setDrawable(new SpriteDrawable(ActorFactory.loadSprite(WordSearchScreen.assetFolder + WordSearchScreen.backgroundImage, assetManager)));

                            // Covers the three main buttons; the daily button is handled next,
                            // since it may not exist.
                            for (int i = 0; i < buttonObj.length; i++) {
                                buttonObj[i].setDrawable(new SpriteDrawable(ActorFactory.loadSprite(WordSearchScreen.assetFolder + WordSearchScreen.buttonImage, assetManager)));
                            }

                            if (dailyButton != null) {
                                dailyButton.setDrawable(new SpriteDrawable(ActorFactory.loadSprite(WordSearchScreen.assetFolder + WordSearchScreen.buttonImage, assetManager)));
                            }

                            inputLocked = false;
                            menuGroup.setTouchable(Touchable.childrenOnly);

                        } else if ("rate".equalsIgnoreCase(hit.getName())) {

                            inputLocked = false;
                            Gdx.net.openURI(WordSearchScreen.instance.adController.getStoreUrl());
                            menuGroup.setTouchable(Touchable.enabled);

                        } else if ("exit".equalsIgnoreCase(hit.getName())) {

                            // Exit leaves inputLocked set and the menu disabled; the dialog's
                            // close path restores both.
                            showExitDialog();

                        } else if ("soff".equalsIgnoreCase(hit.getName())) {

                            // Tapping soff turns soundOn off, renames the button son and restores
                            // its colours.
                            hit.setName("son");
                            WordSearchScreen.soundOn = false;
                            hit.setColor(WordSearchScreen.paperColor);
                            Label text = (Label) label.getActor();
                            text.setColor(Color.WHITE);
                            inputLocked = false;
                            // This branch and the others that end with Touchable.enabled differ
                            // from theme and daily, which use childrenOnly.
                            menuGroup.setTouchable(Touchable.enabled);

                        } else if ("son".equalsIgnoreCase(hit.getName())) {

                            // Tapping son turns soundOn on, renames the button soff and greys both
                            // the button and its caption.
                            hit.setName("soff");
                            WordSearchScreen.soundOn = true;
                            hit.setColor(Color.DARK_GRAY);
                            Label text = (Label) label.getActor();
                            text.setColor(Color.DARK_GRAY);
                            inputLocked = false;
                            menuGroup.setTouchable(Touchable.enabled);

                        } else if ("daily".equalsIgnoreCase(hit.getName())) {

                            // nextInt(5) gives 0 to 4, so the bonus is 2 to 6; a draw of 3, for
                            // example, adds 5 coins.
                            int power = WordSearchScreen.random.nextInt(5) + 2;

                            // The claim time is stored at once, so the button isn't offered again
                            // until 24 h after this moment.
                            WordSearchScreen.dailyBonusTime = System.currentTimeMillis();
                            WordSearchScreen.coins += power;
                            WordSearchScreen.infoLabel.setText("" + WordSearchScreen.coins);
                            // The button can't be tapped again during its 1.5 s fade, after which
                            // it and its label are removed.
                            hit.setTouchable(Touchable.disabled);
                            // The message rises by 5% of the design height while fading over 2 s,
                            // then removes itself.
                            ActorFactory.addLabel(menuGroup, "you got " + power + " powerups", WordSearchScreen.fontMedium, Color.WHITE, WordSearchScreen.designWidth * 0.35f, WordSearchScreen.designHeight * 0.20f, WordSearchScreen.designWidth * 0.3f,
                                    Align.top, true, Touchable.disabled).addAction(Actions.sequence(Actions.parallel(Actions.moveBy(0, WordSearchScreen.designHeight * 0.05f, 2.0f), Actions.fadeOut(2.0f)), Actions.removeActor()));

                            hit.addAction(Actions.sequence(Actions.fadeOut(1.5f), Actions.removeActor()));
                            label.addAction(Actions.sequence(Actions.fadeOut(1.5f), Actions.removeActor()));
                            inputLocked = false;
                            menuGroup.setTouchable(Touchable.childrenOnly);

                        } else if ("reward".equals(hit.getName())) {

                            // The rewarded ad is shown only when one is loaded; either way the
                            // menu is unlocked right after.
                            if (WordSearchScreen.instance.adController.isRewardedLoaded()) {
                                WordSearchScreen.instance.adController.showRewardedAd();
                            }
                            inputLocked = false;
                            menuGroup.setTouchable(Touchable.enabled);
                        }
                    }

                })));

                return false;
            }
        });

        // The stage gets each event first; this screen then receives what the stage leaves
        // unhandled, including keyDown for the back key.
        Gdx.input.setInputProcessor(new InputMultiplexer(stage, this));
        // Catching the Android back key keeps the system from handling it, so keyDown can open the
        // exit dialog instead.
        Gdx.input.setCatchKey(Input.Keys.BACK, true);
    }

    @Override
    public void resize(int width, int height) {

        // After the viewport update, the camera is recentred on the fixed world point (360, 640),
        // so the view stays centred there after any resize.
        stage.getViewport().update(width, height);

        stage.getCamera().position.x = 360.0f;
        stage.getCamera().position.y = 640.0f;
        stage.getCamera().update();
    }

    public void dispose() {

        // Each group is emptied, detached and cleared, so the null checks make a repeated call do
        // nothing for the menu and dialog.
        if (menuGroup != null) {
            menuGroup.clear();
            menuGroup.remove();
            menuGroup = null;
        }

        if (dialogGroup != null) {
            dialogGroup.clear();
            dialogGroup.remove();
            dialogGroup = null;
        }
        inputLocked = false;

        // The coin label is a static shared with other screens, so it is detached and its
        // reference cleared here.
        if (WordSearchScreen.infoLabel != null) {
            WordSearchScreen.infoLabel.remove();
            WordSearchScreen.infoLabel = null;
        }

        // The background group is emptied and detached from uiStage, but the field keeps its
        // reference.
        if (backgroundGroup != null) {
            backgroundGroup.clear();
            backgroundGroup.remove();
        }
    }

    @Override
    public void render(float delta) {

        // Clears to opaque black before both stages draw.
        Gdx.gl.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
        // clear the colour buffer
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        if (!paused) {
            WordSearchScreen.uiStage.act();
            stage.act();
        }
        WordSearchScreen.uiStage.draw();
        stage.draw();
    }

    @Override
    public boolean keyDown(int keyCode) {

        // escape or Android back key
        if (Input.Keys.ESCAPE == keyCode || Input.Keys.BACK == keyCode) {
            // Ignored while a tap or the dialog holds the lock; the dialog's own guard also stops
            // a second one.
            if (!inputLocked) {
                System.out.println("back pressed from main page");
                inputLocked = true;
                showExitDialog();
            }
        }
        // Returning false reports the key as unhandled to the multiplexer, even when it opened the
        // dialog.
        return false;
    }
}
