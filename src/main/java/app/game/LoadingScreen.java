/*
 * Shows a splash screen while textures load into the shared AssetManager, then opens
 * MainMenuScreen. show() loads the splash textures synchronously, builds the splash and queues
 * imageFiles. Each unpaused render calls update() to load more and positions the progress bar from
 * getProgress(). When progress reaches 1, render fades the stage out, swaps to MainMenuScreen and
 * fades back in. The transitioning flag limits this to one swap, and keyDown consumes every key
 * while loading runs.
 */
package app.game;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import puzzle.ActorFactory;
import app.wordsearch.ProgressActor;
import app.wordsearch.WordSearchScreen;

public class LoadingScreen extends InputAdapter implements Screen {
	/**
	 * These file names are relative to assetFolder. loadAssets only queues them, and they load
	 * over later render() calls.
	 */
	public static String[] imageFiles = new String[] { "playbg0.jpg",
			"playbg1.jpg", "playbg2.jpg", "playbg3.jpg", "button0.png",
			"button1.png", "button2.png", "button3.png", "dialogbox0.png",
			"dialogbox1.png", "dialogbox3.png", "dialogbtn0.png",
			"dialogbtn1.png", "dialogbtn2.png", "dialogbtn3.png", "lock.png",
			"unlock.png", "board.png", "theme.png", "white.png", "line.png",
			"reward.png", "hint.png", "line.png", "trans1.png", "trans2.png",
			"back.png", "back2.png", "dark.png", "transparent.png", "0.png",
			"1.png", "2.png", "3.png", "4.png", "5.png", "6.png", "7.png",
			"8.png", "9.png", "10.png", "11.png", "12.png", "13.png",
			"14.png", "15.png", "16.png", "17.png", "18.png", "19.png",
			"20.png", "21.png", "22.png", "23.png", "24.png", "25.png" };
	private Stage stage;
	private AssetManager assetManager;
	public Label percentLabel;
	float progress;
	private ProgressActor progressBar;
	private InputMultiplexer inputProcessor;
	private Group backGroup;
	private Group uiGroup;
	/**
	 * transitioning is set on the first frame that sees full progress. paused also halts
	 * assetManager.update(), so loading pauses along with the animations.
	 */
	boolean transitioning, paused;

	public LoadingScreen(AssetManager assetManager, Stage stage) {
		this.stage = stage;
		this.assetManager = assetManager;
		backGroup = new Group();
		this.stage.addActor(backGroup);
		// The multiplexer is built once here and installed in show(). The stage comes first and
		// this screen's keyDown comes after it.
		inputProcessor = new InputMultiplexer();
		inputProcessor.addProcessor(stage);
		inputProcessor.addProcessor(this);
		uiGroup = new Group();
		WordSearchScreen.uiStage.addActor(uiGroup);
	}

	/**
	 * Queues each name as a Texture without blocking. Nothing loads until update() or
	 * finishLoading() is called.
	 */
	public static void loadAssets(String folder, String[] fileNames,
			AssetManager assetManager) {
		for (int i = 0; i < fileNames.length; i++) {
			assetManager.load(folder + fileNames[i], Texture.class);
		}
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
		Gdx.input.setInputProcessor(inputProcessor);
		Gdx.input.setCatchKey(Input.Keys.BACK, true);
		// assets needed by the loading screen itself are loaded at once
		assetManager.load(WordSearchScreen.assetFolder + "pout.png",
				Texture.class);
		assetManager.load(WordSearchScreen.assetFolder + "pin.png",
				Texture.class);
		assetManager.load(WordSearchScreen.assetFolder + "icon.png",
				Texture.class);
		assetManager.load(WordSearchScreen.assetFolder
				+ WordSearchScreen.backgroundImage, Texture.class);
		// finishLoading blocks until everything queued so far is loaded. The splash images and the
		// progress texture must exist before the addImage and loadTexture calls below.
		assetManager.finishLoading();
		assetManager.update();

		ActorFactory
				.addImage(uiGroup,
						WordSearchScreen.assetFolder
								+ WordSearchScreen.backgroundImage, 0, 0,
						WordSearchScreen.designWidth,
						WordSearchScreen.designHeight, 1, true,
						Touchable.enabled, null, assetManager);
		ActorFactory.addImage(backGroup, WordSearchScreen.assetFolder + "icon.png",
				WordSearchScreen.designWidth * 0.35f,
				WordSearchScreen.designHeight * 0.60f,
				WordSearchScreen.designWidth * 0.30f,
				WordSearchScreen.designWidth * 0.30f, 1, true,
				Touchable.disabled, "jj", assetManager);
		ActorFactory.addImage(backGroup, WordSearchScreen.assetFolder + "pin.png",
				WordSearchScreen.designWidth * 0.20f,
				WordSearchScreen.designHeight * 0.43f,
				WordSearchScreen.designWidth * 0.60f,
				WordSearchScreen.designWidth * 0.10f, 1, true,
				Touchable.disabled, "jj", assetManager);
		// The bar sits inside the pin plate: x 0.21W against the plate's 0.20W, and width 0.58W
		// against 0.60W.
		progressBar = new ProgressActor(
				backGroup,
				ActorFactory.loadTexture(WordSearchScreen.assetFolder
						+ "pout.png", assetManager), WordSearchScreen.designWidth*0.21f,
				WordSearchScreen.designHeight * 0.43f+0.017f*WordSearchScreen.designWidth, WordSearchScreen.designWidth*0.58f,
				WordSearchScreen.designWidth*0.07f);

		// the rest is loaded in the background while rendering
		loadAssets(WordSearchScreen.assetFolder, imageFiles, assetManager);
	}

	@Override
	public void resize(int width, int height) {
		stage.getViewport().update(width, height);
		stage.getCamera().position.x = 360.0f;
		stage.getCamera().position.y = 640.0f;
		stage.getCamera().update();
	}

	public void dispose() {
		if (backGroup != null) {
			backGroup.clear();
			backGroup.remove();
		}

		if (uiGroup != null) {
			uiGroup.clear();
			uiGroup.remove();
		}
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0f, 0f, 0f, 1);
		// clear the color buffer
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		if (!paused) {
			WordSearchScreen.uiStage.act();
			stage.act();
			assetManager.update();
		}
		WordSearchScreen.uiStage.draw();
		stage.draw();

		// getProgress is a 0 to 1 fraction of queued assets. The bar gets moveTo(progress * width,
		// y); for example, at progress 0.5 with width 0.58W, x is 0.29W.
		progress = assetManager.getProgress();
		if (percentLabel != null)
			percentLabel.setText((int) (assetManager.getProgress() * 100)
					+ " % ");
		if (progressBar != null) {
			progressBar.moveTo(progress * progressBar.getWidth(),
					progressBar.getY());

		}
		// Progress stays at 1 during the 0.31 s fade, and the flag stops a new sequence from being
		// queued on every frame of it.
		if (assetManager.getProgress() == 1 && !transitioning) {
			transitioning = true;
			stage.addAction(Actions.sequence(Actions.fadeOut(0.31f), Actions.run(new Runnable() {
				@Override
				public void run() {
					backGroup.clear();
					WordSearchScreen.instance
							.setScreen(new MainMenuScreen(assetManager,
									stage));

				}
			}), Actions.fadeIn(0.31f)));
		}
	}

	@Override
	public boolean keyDown(int keycode) {
		// Every key counts as handled. Together with setCatchKey, this keeps back and other keys
		// from acting while loading is in progress.
		return true;
	}
}
