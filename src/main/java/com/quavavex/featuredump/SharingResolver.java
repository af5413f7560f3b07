/*
 * Builds the Android share chooser for a post's title and link, or falls back to copying the link.
 * createSharingIntent asks the package manager for every activity that accepts plain-text sends
 * and makes one explicit intent per activity. It then moves those whose package name contains a
 * preferred entry to the front and swaps WeChat's image-share target for two WeChat intents made
 * by the app. startSharingActivity launches the chooser it gets back; on null it puts the link on
 * the clipboard and shows a toast instead.
 */
package com.quavavex.featuredump;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Parcelable;
import android.widget.Toast;

import com.quavavex.legacycommon.QuavavexClient;
import com.quavavex.social.wechat.WechatShareActivity;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import java.util.ArrayList;
import java.util.List;

/** Resolves which apps can be opened from the android sharing menu. */
public class SharingResolver {

  // Apps that should be more preferred and placed first in the options.
  static final List<String> preferredPackages =
      ImmutableList.of(
          "android.apps.plus", // google plus
          "kakao.talk", // kakaotalk
          "twitter", // twitter
          "naver.line", // line
          "android.talk", // hangout
          "mms", // messages
          "tencent.mm", // wechat
          "whatsapp" // whatsapp
          );

  public void startSharingActivity(
      Context context, QuavavexClient.FacebookPostResponse share, String tutorFacebookPage) {
    Intent sharingIntent = createSharingIntent(context, share, tutorFacebookPage);
    // A null intent means no activity took the text send, so the link is copied rather than
    // shared.
    if (sharingIntent != null) {
      context.startActivity(sharingIntent);
    } else {
      ClipboardManager clipboardManager =
          (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
      ClipData clipData = ClipData.newRawUri("Quavavex", Uri.parse(share.getLink().toString()));
      clipboardManager.setPrimaryClip(clipData);
      Toast.makeText(context, "Invite Link Copied", Toast.LENGTH_LONG).show();
    }
  }

  private Intent createSharingIntent(
      Context context, QuavavexClient.FacebookPostResponse share, String tutorFacebookPage) {
    List<Intent> targetedShareIntents = new ArrayList<>();
    Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
    shareIntent.setType("text/plain");
    shareIntent.putExtra(Intent.EXTRA_TEXT, share.getTitle() + "\n" + share.getLink());

    List<ResolveInfo> resInfos =
        context
            .getPackageManager()
            .queryIntentActivities(shareIntent, PackageManager.MATCH_DEFAULT_ONLY);
    if (!resInfos.isEmpty()) {
      for (ResolveInfo resInfo : resInfos) {
        Intent intent = new Intent(shareIntent);
        ComponentName componentName =
            new ComponentName(resInfo.activityInfo.packageName, resInfo.activityInfo.name);
        intent.setComponent(componentName);
        targetedShareIntents.add(intent);
      }

      // Walking the preferred list in reverse and moving each match to index 0 leaves the first
      // preferred package frontmost. With preferred [a, b], the b matches move first, then the a
      // matches land in front of them. Matching uses contains, so a package name holding the entry
      // anywhere counts.
      for (String preferredPackage : Lists.reverse(preferredPackages)) {
        for (int i = 0; i < targetedShareIntents.size(); i++) {
          Intent intent = targetedShareIntents.get(i);
          if (intent.getComponent().getPackageName().contains(preferredPackage)) {
            // Removing at i and inserting at 0 shifts only the earlier entries up by one, so the
            // forward scan still reaches every later entry.
            targetedShareIntents.remove(i);
            targetedShareIntents.add(0, intent);
          }
        }
      }

      // Replace WeChat's own share target with the app's WeChat share intents.
      int indexOfWeChatToReplace = -1;
      // If several entries match, only the last matching index is kept.
      for (int i = 0; i < targetedShareIntents.size(); i++) {
        Intent intent = targetedShareIntents.get(i);
        if (intent.getComponent().getClassName().contains("tencent.mm.ui.tools.ShareImgUI")) {
          indexOfWeChatToReplace = i;
        }
      }
      // The session-scene intent takes WeChat's slot in the list, and a timeline-scene intent is
      // added at the very front.
      if (indexOfWeChatToReplace >= 0) {
        targetedShareIntents.set(
            indexOfWeChatToReplace,
            WechatShareActivity.createIntent(context, share, SendMessageToWX.Req.WXSceneSession));
        targetedShareIntents.add(
            0, WechatShareActivity.createIntent(context, share, SendMessageToWX.Req.WXSceneTimeline));
      }
      // The last list entry is taken out and becomes the chooser's base intent. The remaining
      // entries go in as initial intents, so the reordered entries lead.
      Intent chooserIntent =
          Intent.createChooser(targetedShareIntents.remove(targetedShareIntents.size() - 1), "");
      chooserIntent.putExtra(
          Intent.EXTRA_INITIAL_INTENTS, targetedShareIntents.toArray(new Parcelable[0]));
      // Returns null when the plain text send has no resolving activity, even though a chooser was
      // already built.
      if (shareIntent.resolveActivity(context.getPackageManager()) != null) {
        return chooserIntent;
      }
    }
    // Reached when the query found no activity, which sends the caller down the clipboard path.
    return null;
  }
}
