/*
 * Names the four load-more states: complete, loading, failed and ended.
 */
package loadmore

enum class LoadState {
    Complete,
    Loading,
    Fail,
    End;
}
