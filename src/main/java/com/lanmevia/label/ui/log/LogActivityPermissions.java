/*
 * Thin pass-throughs to the activity's own permission methods, which exist from API 23;
 * LogActivity calls them only on API 23 and above.
 */
package com.lanmevia.label.ui.log;

import androidx.annotation.NonNull;

final class LogActivityPermissions {

  static int checkPermission(@NonNull LogActivity source, @NonNull String permission) {
    return source.checkSelfPermission(permission);
  }

  static void requestPermission(@NonNull LogActivity source, @NonNull String[] permissions,
      int requestCode) {
    source.requestPermissions(permissions, requestCode);
  }

}
