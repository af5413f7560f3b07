/*
 * Shares a post as a web page link to a WeChat chat session, then closes itself once the user
 * comes back. createIntent serialises the post to JSON in an intent extra, and onCreate parses it
 * back and sends the share request at once. onResume uses shareDisplayed to tell the first resume
 * apart from the return after sharing.
 */
package com.quavavex.quavavex;

import com.quavavex.legacycommon.QuavavexClient;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WechatShareActivity extends BaseActivity {
  public static final String EXTRA_WECHAT_SHARE_DATA = "wechatShareData";

  private IWXAPI api;
  private QuavavexClient.FacebookPostResponse facebookPost;
  /**
   * Stays false until the first onResume. The second onResume, reached after the share screen is
   * left, finishes the activity.
   */
  private boolean shareDisplayed = false;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
    facebookPost = new Gson().fromJson(getIntent().getStringExtra(EXTRA_WECHAT_SHARE_DATA),
        QuavavexClient.FacebookPostResponse.class);
    shareWechat(facebookPost);
  }

  @Override
  protected void onResume() {
    super.onResume();
    if (shareDisplayed) {
      finish();
    }
    shareDisplayed = true;
  }

  public static Intent createIntent(final Context context, final QuavavexClient.FacebookPostResponse post) {
    final Intent intent = new Intent(context, WechatShareActivity.class);
    intent.putExtra(WechatShareActivity.EXTRA_WECHAT_SHARE_DATA, new Gson().toJson(post));
    return intent;
  }

  private void shareWechat(final QuavavexClient.FacebookPostResponse post) {
    final WXWebpageObject webPage = new WXWebpageObject();
    webPage.webpageUrl = post.getLink().toString();
    final WXMediaMessage msg = new WXMediaMessage(webPage);
    msg.title = post.getTitle();
    msg.description = post.getMessageText();

    final SendMessageToWX.Req req = new SendMessageToWX.Req();
    // The transaction string is the type followed by the current time in milliseconds; for
    // example, millis 12345 gives webpage12345.
    req.transaction = buildTransaction("webpage");
    req.message = msg;
    // Targets a chat session as the share destination.
    req.scene = SendMessageToWX.Req.WXSceneSession;
    api.sendReq(req);
  }

  private String buildTransaction(final String type) {
    return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
  }
}
