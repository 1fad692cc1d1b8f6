/*
 * Declares an abstract base for Android TypeEvaluator implementations, adding no members.
 */
package unnamed;

import android.animation.TypeEvaluator;

public abstract class AbstractTypeEvaluator implements TypeEvaluator {}
