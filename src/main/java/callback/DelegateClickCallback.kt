/*
 * Generic callback that hands a value of type T to its receiver.
 */
package callback

interface DelegateClickCallback<T> {
    fun onDelegateClick(mOnDelegateClickCallBack: T)
}
