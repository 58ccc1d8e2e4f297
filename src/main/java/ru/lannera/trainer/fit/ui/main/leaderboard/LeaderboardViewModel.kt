/*
 * Pages through the training leaderboard and tracks the current user's own position, exposing both
 * through subjects. loadNextPage appends a LoadingItem, requests the current page, then swaps the
 * placeholder for rows, while isLoading and isEnd block overlapping or pointless requests.
 * Construction starts the first page load and, once signInWith yields a user, fetches that user's
 * position. Subscriptions are added to disposables, which resetDisposables replaces on each page
 * load and on clearing.
 */
package ru.lannera.trainer.fit.ui.main.leaderboard

import androidx.lifecycle.ViewModel
import ru.lannera.trainer.fit.dto.TrainingUserLeaderboardDto
import ru.lannera.trainer.fit.repositories.LeaderboardRepository
import ru.lannera.trainer.fit.repositories.UserRepository
import ru.lannera.trainer.fit.repository.dto.UserDto
import ru.lannera.trainer.fit.repository.dto.response.TrainingLeaderboardResponseDto
import ru.lannera.trainer.fit.repository.dto.response.UserPositionLeaderboardResponseDto

class LeaderboardViewModel(
    private val leaderboardRepository: LeaderboardRepository,
    private val userRepository: UserRepository
) : ViewModel() {

    /**
     * Mutable list of placeholder and user rows; itemsSubject receives it again after every
     * change.
     */
    private val items = arrayListOf<LeaderboardItem>()
    private val itemsSubject: h.b.a.l.a<List<LeaderboardItem>> = h.b.a.l.a.e0()
    private val userPositionSubject: h.b.a.l.a<TrainingUserLeaderboardDto> = h.b.a.l.a.e0()
    private var disposables: h.b.a.c.b = h.b.a.c.b()

    private var isFinished = false
    var isLoading: Boolean = false
        private set
    var page: Int = 0
    private var isEnd = false

    val itemsLiveData: h.b.a.l.a<List<LeaderboardItem>>
            get() = itemsSubject

    val userPositionLiveData: h.b.a.l.a<TrainingUserLeaderboardDto>
        get() = userPositionSubject

    init {
        loadNextPage()
        val d = userRepository.signInWith()
                .s(h.b.a.a.b.b.b())
                .z(h.b.a.a.b.b.b())
                .l(h.b.a.e.f_2 { user: UserDto -> leaderboardRepository.getUserPosition(user).H(h.b.a.a.b.b.b()) })
                .O(h.b.a.e.d_2<UserPositionLeaderboardResponseDto> { data ->
                    val response = data.data
                    // An unsuccessful response or missing data is dropped without reaching
                    // userPositionSubject.
                    if (!data.success || response == null) {
                        return@d_2
                    }

                    userPositionSubject.g(response)
                }, IgnoreErrorConsumer)
        h.b.a.g.a.a(disposables, d)
    }

    private fun resetDisposables() {
        disposables.d()
        disposables = h.b.a.c.b()
    }

    private fun removeLoadingItems() {
        // filterIsInstance copies first, so removeAll never walks the list it edits, and every
        // placeholder is removed.
        items.removeAll(items.filterIsInstance<LeaderboardItem.LoadingItem>())
    }

    override fun onCleared() {
        super.onCleared()
        resetDisposables()
    }

    fun loadNextPage() {
        if (isFinished) return

        // Only one request runs at a time, and none run after an empty page; failures reset
        // isLoading, so a later call can request again.
        if (isLoading || isEnd) return
        resetDisposables()
        isLoading = true
        items += LeaderboardItem.LoadingItem
        itemsSubject.g(items)

        val d = leaderboardRepository.getLeaderboard(page)
                .z(h.b.a.k.a.d())
                .s(h.b.a.a.b.b.b())
                .x(h.b.a.e.d_2<TrainingLeaderboardResponseDto> { response ->
                    isLoading = false
                    if (!response.success) {
                        removeLoadingItems()
                        itemsSubject.g(items)
                        return@d_2
                    }
                    if (response.data.isEmpty()) {
                        removeLoadingItems()
                        isEnd = true
                        itemsSubject.g(items)
                        return@d_2
                    }
                    removeLoadingItems()

                    items += response.data.mapIndexed { index, data ->
                        if (index == 0 && items.isEmpty()) {
                            LeaderboardItem.TopUserItem(data)
                        } else {
                            LeaderboardItem.UserItem(data)
                        }
                    }
                    itemsSubject.g(items)
                }, h.b.a.e.d_2<Throwable> {
                    // Errors are handled like an unsuccessful response, leaving isEnd false.
                    isLoading = false
                    removeLoadingItems()
                    itemsSubject.g(items)
                })
        h.b.a.g.a.a(disposables, d)
    }

    /**
     * Swallows user-position errors, so userPositionSubject simply gets nothing.
     */
    private object IgnoreErrorConsumer : h.b.a.e.d_2<Throwable> {
        override fun b(error: Throwable) {
            // ignore error
        }
    }
}
