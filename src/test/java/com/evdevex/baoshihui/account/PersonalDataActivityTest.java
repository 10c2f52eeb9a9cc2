/*
 * Robolectric tests for editing the profile against a stub server. They cover a full edit of
 * avatar, nickname and gender from the Mine header, the save checks on an empty form, and a save
 * that changes only the nickname. The avatar is picked by invoking AlbumActivity's static result
 * callback directly, and the bytes the stub stored are compared with the file written. In the full
 * edit, the Mine activity is paused while the profile screen is in front and resumed after saving,
 * so its refresh shows the new name.
 */
package com.evdevex.baoshihui.account;

import static com.evdevex.baoshihui.AppTestSupport.visibleTexts;
import static com.evdevex.baoshihui.AppTestSupport.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.widget.TextView;

import com.evdevex.baoshihui.AppTestSupport;
import com.evdevex.baoshihui.MainActivity;
import com.evdevex.baoshihui.R;
import com.evdevex.baoshihui.mine.PersonalDataActivity;
import com.evdevex.library.bean.LoginLiveData;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.ui.AlbumActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;

import stubserver.State;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class PersonalDataActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private StubServer server;

    @Before
    public void setUp() {
        LoginLiveData.get().logout();
        server = AppTestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** J7: from the Mine header: a new avatar picked in the album and uploaded, nickname, gender; the Mine tab shows them. */
    @Test
    public void editProfileFromTheMineHeader() throws Exception {
        Account.logIn(server, "13800000000");
        ActivityController<MainActivity> mine = Account.mainOnTab(3);
        MainActivity main = mine.get();
        main.findViewById(R.id.ll_person).performClick();
        PersonalDataActivity personal = Account.open(main, PersonalDataActivity.class);
        // Pausing the Mine activity matches it being covered by the profile screen, so the later
        // resume is a real return that refreshes the header.
        mine.pause();
        // Waiting for the name proves the profile has loaded before the gender is read; the stub
        // user starts as "测试用户" and "男".
        waitUntil(() -> "测试用户".equals(Account.text(personal, R.id.et_name)));
        assertEquals("男", Account.text(personal, R.id.tv_sex));

        File picture = folder.newFile("avatar.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // An 8x8 ARGB bitmap compressed to PNG at quality 100 gives a small, real image file
            // to upload.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        personal.findViewById(R.id.rl_touxiang).performClick();
        Account.started(personal, AlbumActivity.class);
        AlbumFile picked = new AlbumFile();
        picked.setPath(picture.getPath());
        ArrayList<AlbumFile> result = new ArrayList<>();
        result.add(picked);
        // The album screen is not driven; its static sResult callback is called with 0 and a list
        // holding the one picked file.
        AlbumActivity.sResult.onAction(0, result);
        State.User user = server.state.user(10001);
        // The upload is done once the user's path starts with "upload/"; cutting those 7
        // characters off gives the key under which the stub stored the bytes.
        waitUntil(() -> user.path.startsWith("upload/"));
        assertArrayEquals(Files.readAllBytes(picture.toPath()), server.state.uploads.get(user.path.substring(7)));

        ((TextView) personal.findViewById(R.id.et_name)).setText("张先生");
        personal.findViewById(R.id.rl_gender).performClick();
        Dialog genders = ShadowDialog.getLatestDialog();
        Account.find(genders.getWindow().getDecorView(), "女").performClick();
        assertEquals("女", Account.text(personal, R.id.tv_sex));
        personal.findViewById(R.id.tv_affirm_alter).performClick();
        waitUntil(personal::isFinishing);
        // Choosing "女" must store gender "2"; the last test shows the starting "男" is stored as
        // "1".
        assertEquals("2", user.gender);
        mine.resume();
        waitUntil(() -> visibleTexts(main.getWindow().getDecorView()).contains("张先生"));
    }

    @Test
    public void profileChecks() {
        Account.logIn(server, "13800000000");
        // Held, the server cannot answer yet: the screen shows no profile, its gender reads 请选择.
        synchronized (server.state) {
            // The activity is built and both taps are made while the lock is held, so no profile
            // can arrive and fill the fields between the checks.
            PersonalDataActivity personal = Robolectric.buildActivity(PersonalDataActivity.class).setup().get();
            assertEquals("请输入姓名", Account.tapForToast(personal, R.id.tv_affirm_alter));
            ((TextView) personal.findViewById(R.id.et_name)).setText("张先生");
            // With a name typed but no gender chosen, the gender check is the next one to fire.
            assertEquals("请选择性别", Account.tapForToast(personal, R.id.tv_affirm_alter));
        }
    }

    /** Only the nickname changed, the gender picker left alone: it saves, and the stored gender stays. */
    @Test
    public void saveOnlyANewNickname() {
        Account.logIn(server, "13800000000");
        MainActivity main = Account.mainOnTab(3).get();
        main.findViewById(R.id.ll_person).performClick();
        PersonalDataActivity personal = Account.open(main, PersonalDataActivity.class);
        waitUntil(() -> "测试用户".equals(Account.text(personal, R.id.et_name)));
        ((TextView) personal.findViewById(R.id.et_name)).setText("张先生");
        personal.findViewById(R.id.tv_affirm_alter).performClick();
        waitUntil(personal::isFinishing);
        assertEquals("张先生", server.state.user(10001).nickname);
        // Gender still "1" shows that a save with the picker left alone keeps the stored gender
        // rather than clearing it.
        assertEquals("1", server.state.user(10001).gender);
    }
}
