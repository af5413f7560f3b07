/*
 * Shares a post's title and link through a system chooser that lists every activity accepting a
 * plain-text send, with some apps moved to the front. If no chooser can be built, it copies the
 * link to the clipboard instead. createSharingIntent queries the package manager and makes one
 * explicit intent per matching activity. It then reorders them by preferredPackages, swaps one
 * WeChat activity's intent for the one WechatShareActivity builds, and wraps the list in a
 * chooser.
 */
package com.quavavex.quavavex;

import com.quavavex.legacycommon.QuavavexClient;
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

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;

public class SharingResolver {

  /**
   * Substrings matched with contains against each target's package name. List order is priority,
   * so the first entry ends up first in the chooser.
   */
  static final List<String> preferredPackages = ImmutableList.of(
      "android.apps.plus",
      "kakao.talk", // Kakao
      "twitter", // Twitter
      "naver.line", // LINE
      "android.talk", // Google Hangout
      "mms", // Message
      "tencent.mm", // WeChat
      "whatsapp" // Whatsapp
  );

  public void startSharingActivity(
      final Context context,
      final QuavavexClient.FacebookPostResponse facebookPostResponse,
      String chooserTitle) {
    // A null result means no activity accepts the send, and it triggers the clipboard fallback.
    Intent sharingIntent = createSharingIntent(context, facebookPostResponse, chooserTitle);
    if (sharingIntent != null) {
      context.startActivity(sharingIntent);
    } else {
      ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
      // Only the link is copied, as a raw URI clip; the title that goes into the shared text is
      // left out.
      ClipData clip = ClipData.newRawUri("Quavavex", Uri.parse(facebookPostResponse.getLink().toString()));
      clipboard.setPrimaryClip(clip);
      Toast.makeText(context, "Invite Link Copied", Toast.LENGTH_LONG).show();
    }
  }

  private Intent createSharingIntent(
      Context context,
      final QuavavexClient.FacebookPostResponse facebookPostResponse,
      String chooserTitle) {
    List<Intent> shareIntents = new ArrayList<>();
    Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
    sharingIntent.setType("text/plain");
    sharingIntent.putExtra(
        android.content.Intent.EXTRA_TEXT,
        facebookPostResponse.getTitle() + "\n" + facebookPostResponse.getLink());

    List<ResolveInfo> resInfos = context.getPackageManager().queryIntentActivities(sharingIntent, PackageManager.MATCH_DEFAULT_ONLY);

    for (ResolveInfo resInfo : resInfos) {
      // Each copy keeps the action, type and text extra but names one activity explicitly, so the
      // chooser can show it as its own entry.
      Intent shareIntent = new Intent(sharingIntent)
          .setComponent(new ComponentName(resInfo.activityInfo.packageName, resInfo.activityInfo.name));
      shareIntents.add(shareIntent);
    }

    // Move preferred apps to the front, keeping the order of the preferred list
    for (String appName : Lists.reverse(preferredPackages)) {
      for (int i = 0; i < shareIntents.size(); i++) {
        Intent shareIntent = shareIntents.get(i);
        if (shareIntent.getComponent().getPackageName().contains(appName)) {
          // Removing at i and inserting at 0 shifts the earlier entries up by one. The next
          // unchecked entry therefore stays at i + 1, and the moved one is not visited again.
          shareIntents.remove(i);
          shareIntents.add(0, shareIntent);
        }
      }
    }

    int weChatIndex = -1;
    // If several activities match, the last index wins, so at most one entry is replaced.
    for (int i = 0; i < shareIntents.size(); i++) {
      Intent shareIntent = shareIntents.get(i);
      if (shareIntent.getComponent().getClassName().contains("tencent.mm.ui.tools.ShareImgUI")) {
        weChatIndex = i;
      }
    }
    if (weChatIndex >= 0) {
      shareIntents.set(
          weChatIndex,
          WechatShareActivity.createIntent(context, facebookPostResponse));
    }

    if (shareIntents.isEmpty()) {
      return null;
    }

    // The last intent becomes the chooser's main target, and the rest go in EXTRA_INITIAL_INTENTS,
    // which the chooser lists ahead of it. This keeps the reordered preferred apps first.
    Intent chooserIntent = Intent.createChooser(
        shareIntents.remove(shareIntents.size() - 1),
        chooserTitle);
    chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, shareIntents.toArray(new Parcelable[] {}));
    // Resolves the plain send intent, not the chooser, and returns null when no activity handles
    // it.
    if (sharingIntent.resolveActivity(context.getPackageManager()) != null) {
      return chooserIntent;
    } else {
      return null;
    }
  }
}
