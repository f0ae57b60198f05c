/*
 * An unchanged FileProvider subclass, giving the app a distinct provider class.
 */
package com.obrinex.data.providers;

import androidx.core.content.FileProvider;

public class VersionFileProvider extends FileProvider {
}
