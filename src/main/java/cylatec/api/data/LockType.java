/*
 * The result a block returns from IBlockLockable.onLock.
 */
package cylatec.api.data;

public enum LockType {
	NONE, NORMAL
}
