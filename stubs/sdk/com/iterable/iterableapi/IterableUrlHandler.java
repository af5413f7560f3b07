// Stand-in for the Iterable SDK's link callback (see IterableApi): returns whether the app opened
// the link.
package com.iterable.iterableapi;

import android.net.Uri;

public interface IterableUrlHandler {
  boolean handleIterableURL(Uri uri);
}
