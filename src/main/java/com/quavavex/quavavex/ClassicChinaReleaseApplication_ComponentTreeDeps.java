/*
 * Empty final class with no members, so it holds no state and runs no code.
 */
package com.quavavex.quavavex;

public final class ClassicChinaReleaseApplication_ComponentTreeDeps {
}
