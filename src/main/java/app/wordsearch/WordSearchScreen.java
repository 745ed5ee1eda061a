/*
 * Acts as the application entry point: it creates shared fonts, sounds, colours and two stages,
 * then hands control to a loading screen. Most game state lives in public static fields so that
 * other screens can read and change it. loadSettings fills these fields from preferences in create
 * and resume, and saveSettings writes them back on pause. The main stage uses a 720 by 1280
 * stretch viewport, and dispose releases the stages, fonts and sounds.
 */
package app.wordsearch;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import com.badlogic.gdx.audio.Sound;
import app.game.LoadingScreen;
import com.badlogic.gdx.graphics.OrthographicCamera;
import puzzle.ActorFactory;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.utils.viewport.StretchViewport;

import java.util.Random;

public class WordSearchScreen extends Game {
    public static String assetFolder = "wordkingdom/";
    public static float scaleFactor = 2f;
    /**
     * Set in create; null until then.
     */
    public static WordSearchScreen instance;
    /**
     * openLevel and coins are written by saveSettings; lastSelected is not saved.
     */
    public static int lastSelected, openLevel, coins;
    public static int levelCount = 18;
    public static boolean musicOn, soundOn;
    /**
     * Seventeen names, with GENERAL appearing twice; modeProgress is sized from this array, so
     * adding a name adds a saved mode key.
     */
    public static String[] categoryNames = {"ANIMAL", "SPORTS", "CITIES", "GENERAL", "FOOD DISH", "COMPUTER", "POWERFUL", "SCIENCE", "MIXED", "KNOWLEDGE", "PLACES", "ESSENTIAL", "ENVIRONMENT", "GENERAL", "COMMON", "ROUTINE", "HUMANBODY"};
    public static int selectedPack;
    public static String backgroundImage, buttonImage, dialogButtonImage, dialogBoxImage; //chua anh backgound, button/dialog button
    private Stage stage;
    private OrthographicCamera hudCamera;
    public static BitmapFont fontMedium, fontXLarge, fontBig, fontTiny, fontSmallMedium, fontSmall, fontMediumLarge;
    public static Label infoLabel;
    private AssetManager assetManager = new AssetManager();
    public static Stage uiStage;
    public static Sound touchSound, passSound, wrongSound, foundSound, notFoundSound, rewardSound;
    public static long dailyBonusTime;
    /**
     * One entry per category, saved under the keys mode0 to mode16.
     */
    public static int[] modeProgress = new int[categoryNames.length];
    public static Random random;
    public static Color accentColor;
    public static String panelImage;
    // base name of the image drawn tinted under selected letters; the play screen adds ".png"
    public static String selectionImage = "white";
    /**
     * Eighteen colours, filled in create.
     */
    public static Color[] palette;
    public static Color paperColor;
    /**
     * Design resolution; the stage viewport, the HUD camera and the font sizes are all derived
     * from it.
     */
    public final static float designWidth = 720, designHeight = 1280;
    public AdController adController;

    /**
     * adController may be null; create checks it before use.
     */
    public WordSearchScreen(AdController adController)
    {
        this.adController = adController;
    }

    @Override
    public void resume() {
        super.resume();
        // Saved values are reloaded each time the screen is shown, and pause writes them back, so
        // the keys in loadSettings and saveSettings must stay in step.
        loadSettings();
    }

    @Override
    public void pause() {
        super.pause();
        saveSettings();
    }

    @Override
    public void resize(int width, int height) {
        stage.getViewport().update(width, height);
        // 9*40 = 360 and 16*40 = 640 are half of the 720 by 1280 design size, so after each
        // viewport update the camera is centred again on the design area.
        stage.getCamera().position.x = 9*40;
        stage.getCamera().position.y = 16*40;
        stage.getCamera().update();
    }

    @Override
    public void dispose() {
        super.dispose();
        if (stage != null) {
            stage.clear();
            stage.dispose();
        }
        // Sounds, fonts and the UI stage are only created in create, so each one is null-checked
        // in case dispose runs before they exist.
        if (uiStage != null) uiStage.dispose();
        // A temporary array lets one loop null-check and dispose all seven fonts.
        for (BitmapFont font : new BitmapFont[] {fontMedium, fontXLarge, fontBig, fontTiny, fontSmallMedium, fontSmall, fontMediumLarge})
            if (font != null) font.dispose();
        if (passSound != null) passSound.dispose();
        if (touchSound != null) touchSound.dispose();
        if (wrongSound != null) wrongSound.dispose();
        if (foundSound != null) foundSound.dispose();
        if (rewardSound != null) rewardSound.dispose();
        if (notFoundSound != null) notFoundSound.dispose();

    }

    @Override
    public void create() {
        instance = this;
        loadSettings();
        // loadSettings returns before assigning anything when no preferences object is available,
        // which would leave these null, so the same defaults are applied here.
        if (backgroundImage==null) backgroundImage="playbg0.jpg";
        if (buttonImage==null) buttonImage="button0.png";
        if (dialogButtonImage==null) dialogButtonImage="dialogbtn0.png";
        if (dialogBoxImage==null) dialogBoxImage="dialogbox0.png";
        // Channels are divided by 255 to give the 0 to 1 range Color expects.
        paperColor = new Color(255f/255f, 247f/255f, 222f/255f, 1);
        palette = new Color[] {
                new Color(0xcbef7dff),
                new Color(0xea9e6bff),
                new Color(0xea7a6bff),
                new Color(0xa1ea6bff),
                new Color(0x6beae6ff),
                new Color(0x6bb9eaff),
                new Color(0x6b98eaff),
                new Color(0x817eeeff),
                new Color(0xc07eeeff),
                new Color(0xdd7eeeff),
                new Color(0xee7ec3ff),
                new Color(0xee7e8eff),
                new Color(0xe2c154ff),
                new Color(0xed73ddff),
                new Color(0xd5ed73ff),
                new Color(0xad73edff),
                new Color(0xe8616eff),
                new Color(0xf2a447ff)
        };
        // Shared generator, created once per create call.
        random = new Random();
        if (adController!=null) adController.setBannerVisible(false, true);

        accentColor = new Color(0xcb8f47ff);
        panelImage = "back.png";
        // The second argument is a factor times designWidth, for example 0.00125 * 720 = 0.9 for
        // fontMedium and 0.00225 * 720 = 1.62 for fontXLarge.
        fontMedium = ActorFactory.createFont(assetFolder+"fontnew.fnt", 0.00125f*designWidth);
        fontMediumLarge = ActorFactory.createFont(assetFolder+"fontnew.fnt", 0.0011f*designWidth);
        fontXLarge = ActorFactory.createFont(assetFolder+"fontnew.fnt", 0.00225f*designWidth);
        fontBig = ActorFactory.createFont(assetFolder+"fontnew.fnt", 0.001f*designWidth);
        fontTiny = ActorFactory.createFont(assetFolder+"fontnew.fnt", 0.00065f*designWidth);
        fontSmallMedium = ActorFactory.createFont(assetFolder+"fontnew.fnt", 0.0008f*designWidth);
        fontSmall = ActorFactory.createFont(assetFolder+"fontnew.fnt", 0.0009f*designWidth);

        // Sounds are loaded from internal files and released in dispose.
        touchSound = Gdx.audio.newSound(Gdx.files.internal("sound/touch.ogg"));
        passSound = Gdx.audio.newSound(Gdx.files.internal("sound/pass.mp3"));
        wrongSound = Gdx.audio.newSound(Gdx.files.internal("sound/wrong.mp3"));
        foundSound = Gdx.audio.newSound(Gdx.files.internal("sound/found.mp3"));
        notFoundSound = Gdx.audio.newSound(Gdx.files.internal("sound/notfound.mp3"));
        rewardSound = Gdx.audio.newSound(Gdx.files.internal("sound/reward.mp3"));

        stage = new Stage(new StretchViewport(designWidth, designHeight));
        // Updating with the design size gives the viewport its starting dimensions before any
        // resize call.
        stage.getViewport().update((int) designWidth, (int) designHeight);

        stage.getCamera().update();
        // uiStage gets its own camera below, so HUD elements do not follow the main stage camera.
        uiStage = new Stage();
        // The HUD camera is centred on the design area
        hudCamera = new OrthographicCamera(designWidth, designHeight);
        hudCamera.position.set(hudCamera.viewportWidth / 2f, hudCamera.viewportHeight / 2f, 0);
        hudCamera.update();
        uiStage.getViewport().setCamera(hudCamera);
        // The loading screen receives the shared asset manager and the main stage, and this class
        // still disposes that stage.
        setScreen(new LoadingScreen(assetManager, stage));
    }

    @Override
    public void render() {
        // Game.render draws whichever screen was last set.
        super.render();
    }

    public void loadSettings(){
        Preferences   prefs = Gdx.app.getPreferences("word search kingdom");
        if (prefs==null) return;
        // Defaults on first run: level 0 open, 10 coins, sound and music off, daily time 0.
        openLevel = prefs.getInteger("open", 0);
        coins = prefs.getInteger("coin", 10);
        soundOn = prefs.getBoolean("sound", false);
        musicOn = prefs.getBoolean("music", false);
        dailyBonusTime = prefs.getLong("daily", 0);
        backgroundImage = prefs.getString("bg","playbg0.jpg");
        buttonImage = prefs.getString("btn", "button0.png");
        dialogButtonImage = prefs.getString("dialogbtn", "dialogbtn0.png");
        dialogBoxImage = prefs.getString("dialogbox", "dialogbox0.png");
        // Reads the same mode keys that saveSettings writes, with indexes following categoryNames.
        for (int i=0;i<modeProgress.length;i++) modeProgress[i] = prefs.getInteger("mode"+i,0);
    }

    public void saveSettings(){
        Preferences   prefs = Gdx.app.getPreferences("word search kingdom");
        prefs.putInteger("open", openLevel);
        prefs.putInteger("coin", coins);
        prefs.putBoolean("sound", soundOn);
        prefs.putBoolean("music", musicOn);
        prefs.putLong("daily", dailyBonusTime);
        prefs.putString("bg", backgroundImage);
        prefs.putString("btn", buttonImage);
        prefs.putString("dialogbtn", dialogButtonImage);
        prefs.putString("dialogbox", dialogBoxImage);
        for (int i=0;i<modeProgress.length;i++) prefs.putInteger("mode"+i,modeProgress[i]);
        // flush writes the values to storage; without it the put calls may not persist.
        prefs.flush();
    }

}
