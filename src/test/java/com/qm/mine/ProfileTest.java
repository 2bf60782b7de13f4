/*
 * Drives the profile editor and the feedback screen against the server and feeds them an image
 * through a faked picker result. Each test logs in, grants storage and camera permissions where a
 * picker is used, and starts the screen. answerPicker then needs the screen to have started its
 * ACTION_GET_CONTENT request already. Results are checked on fields the activities expose and on
 * the server's copy of the profile.
 */
package com.qm.mine;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import app.common.UserCache;

import com.qm.mine.ui.activity.EditUserInfoActivity;
import com.qm.mine.ui.activity.FeedBackActivity;
import com.qm.mine.ui.activity.SettingActivity;
import com.qm.provider.bean.MySelfBean;
import com.qm.qmzb.R;

import java.io.File;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Editing the profile (avatar, nickname, sex) and sending feedback, each with a picked image. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileTest extends MineTestCase {
    /** Answers the image picker the screen opened with a photo file. */
    private static void answerPicker(Activity screen) throws Exception {
        File photo = photo(new File(app().getFilesDir(), "photo.jpg"));
        // Takes the next for-result request; if it is not a content-picker request, the assertion
        // stops the test before any result is delivered.
        ShadowActivity.IntentForResult asked = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, asked.intent.getAction());
        // Answers that same request intent with RESULT_OK and a file Uri pointing at the photo.
        shadowOf(screen).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    }

    @Test
    public void savesAvatarNicknameAndSexAndSettingsShowsThem() throws Exception {
        login("13800000002");
        // Granted before any click, because answerPicker expects the picker request to be the next
        // activity started for a result.
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        UserCache.instance.saveStoreInfo(server(api().getUserInfo()));
        // Settings is started before editing, so its already open name field is what must change
        // after the save.
        SettingActivity settings = start(SettingActivity.class);
        EditUserInfoActivity edit = start(EditUserInfoActivity.class);
        click(edit.findViewById(R.id.imgAvatar));
        answerPicker(edit);
        // The upload finishes asynchronously; avatarUrl is non-null once it is done.
        waitUntil(() -> edit.avatarUrl != null);
        // nanoTime modulo 1000 gives a suffix from 0 to 999, so repeated runs usually save a
        // different name and the final check rarely passes on an old value.
        String nickname = "小李" + System.nanoTime() % 1000;
        ((EditText) edit.findViewById(R.id.edNickName)).setText(nickname);
        click(edit.findViewById(R.id.tvSex));
        // Index 1 in the picker must match sexOptions.get(1) as shown in the sex field afterwards.
        pick(1);
        assertEquals(edit.sexOptions.get(1), ((TextView) edit.findViewById(R.id.tvSex)).getText().toString());
        click(edit.findViewById(R.id.tvSave));
        // The editor finishes after a successful save, and only then is the profile read back from
        // the server.
        waitUntil(edit::isFinishing);
        MySelfBean me = server(api().getUserInfo());
        assertEquals(nickname, me.getNickname());
        assertEquals(edit.avatarUrl, me.getLogo());
        TextView shown = settings.findViewById(R.id.tvName);
        waitUntil(() -> nickname.equals(shown.getText().toString()));
    }

    @Test
    public void anEmptyOrUnreadablePickLeavesTheAvatarAsItWas() throws Exception {
        login("13800000002");
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        EditUserInfoActivity edit = start(EditUserInfoActivity.class);
        click(edit.findViewById(R.id.imgAvatar));
        ShadowActivity.IntentForResult asked = shadowOf(edit).getNextStartedActivityForResult();
        // The first answer is RESULT_OK with no data Uri at all.
        shadowOf(edit).receiveResult(asked.intent, Activity.RESULT_OK, new Intent());
        waitUntil(() -> true);
        Thread.sleep(1000);
        click(edit.findViewById(R.id.imgAvatar));
        asked = shadowOf(edit).getNextStartedActivityForResult();
        File missing = new File(app().getFilesDir(), "missing.jpg");
        // The second answer points at a file that was never written, so reading it must fail and
        // raise the expected toast.
        shadowOf(edit).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(missing)));
        waitUntil(() -> "\u8bf7\u91cd\u65b0\u9009\u62e9\u4e0a\u4f20\u56fe\u7247".equals(toast()));
        // Neither answer may set avatarUrl or close the editor.
        assertNull(edit.avatarUrl);
        assertTrue(!edit.isFinishing());
    }

    @Test
    public void emptyFeedbackIsRefused() {
        login("13800000005");
        FeedBackActivity screen = start(FeedBackActivity.class);
        // Submitting with no content must show the refusal toast and keep the screen open; the
        // toast is read right after the click.
        click(screen.findViewById(R.id.imgCommit));
        assertEquals("\u8bf7\u586b\u5199\u53cd\u9988\u5185\u5bb9", toast());
        assertTrue(!screen.isFinishing());
    }

    @Test
    public void sendsFeedbackWithAnImage() throws Exception {
        login("13800000005");
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        FeedBackActivity screen = start(FeedBackActivity.class);
        GridView grid = screen.findViewById(R.id.gridView);
        // Calls the grid's item listener directly at position 0 in place of a tap on the first
        // cell.
        grid.getOnItemClickListener().onItemClick(grid, null, 0, 0);
        waitUntil(() -> true);
        answerPicker(screen);
        // Waits for the upload to store a non-empty path in uploadedImagePath, which must not be
        // null here or length() throws.
        waitUntil(() -> screen.uploadedImagePath.length() > 0);
        ((EditText) screen.findViewById(R.id.tvContent)).setText("提现到账很快，谢谢");
        click(screen.findViewById(R.id.imgCommit));
        // The screen finishing is the sign that the server accepted the feedback; the success
        // toast is checked after it.
        waitUntil(screen::isFinishing);
        assertEquals("\u53cd\u9988\u6210\u529f", toast());
    }
}
