/*
 * Shows live exercise search results as the dropdown suggestions of a SearchView and opens the
 * chosen exercises in TaskComponentsActivity. After attach() registers the controller as the query
 * listener, each text change cancels any pending search and asks the view model for matches. When
 * results arrive, setResults stores them in latestResults and rebuilds both the cursor-backed
 * suggestion adapter and the suggestion listener over that list. Submitting the query opens every
 * stored result, while picking one suggestion opens only that exercise. latestResults is shared by
 * setResults, openResults and the search-icon click listener, which empties it.
 */
package ru.lannera.trainer.fit.ui.main.types

import android.content.Context
import android.database.Cursor
import android.database.MatrixCursor
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.cursoradapter.widget.CursorAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.elrono.show.repository.util.closeKeyboard

import io.reactivex.rxjava3.disposables.Disposable

import ru.lannera.trainer.fit.R
import ru.lannera.trainer.fit.db.DataSourcesProvider
import ru.lannera.trainer.fit.db.captug.entities.ExerciseQueryDto
import ru.lannera.trainer.fit.ui.taskcomponents.TaskComponentsActivity

class WorkoutsSearchController(
    private val context: AppCompatActivity,
    private val searchView: SearchView,
    private val viewModel: TypesViewModel
) : SearchView.OnQueryTextListener {

    val inflaterService: LayoutInflater =
        LayoutInflater.from(context)
    /**
     * Holds the most recent result list. openResults reads it, and it is emptied when the search
     * icon is clicked, so submitting before fresh results arrive opens nothing.
     */
    private val latestResults: MutableList<ExerciseQueryDto> = mutableListOf()
    /**
     * Tracks the in-flight search so the next keystroke can dispose it before it delivers. Only
     * the latest query's results then reach the dropdown.
     */
    private var disposable: Disposable? = null

    override fun onQueryTextSubmit(query: String?): Boolean {
        openResults()
        return true
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        // Null text starts no search but is still reported as handled.
        if(newText == null) { return true }

        disposable?.dispose()
        // The text is wrapped in percent signs, so typing "squat" sends "%squat%".
        disposable = viewModel.searchExercises("%${newText}%").subscribe(
            { searchResults ->
                disposable?.dispose()
                // Once results are delivered the subscription is finished and cleared, so the next
                // keystroke has nothing left to cancel.
                disposable = null
                setResults(searchResults)
            }, {}
        )
        return true
    }

    private fun openResults() {
        // With no stored results a submit only hides the keyboard. Otherwise every result id is
        // passed in result order, with gymnasticId 0 and the FEMALE source fixed.
        if(latestResults.isNotEmpty()) {
            val intent = TaskComponentsActivity.newInstance(
                context,
                gymnasticId = 0,
                ids = latestResults.map { it.id },
                dataSourcesProvider = DataSourcesProvider.FEMALE
            )
            this.context.startActivity(intent)
        }

        searchView.closeKeyboard()
    }

    private fun setResults(list: List<ExerciseQueryDto>) {
        latestResults.clear()
        latestResults.addAll(list)
        // CursorAdapter needs an "_id" column. The row's list index is used as its id and the
        // exercise name as its text. The else branch is never reached because there are only two
        // columns.
        val columns = arrayOf(
            "_id",
            "text"
        )

        val cursor = MatrixCursor(columns)
        // Rows are added in list order, so a cursor position equals an index into list. bindView
        // and the suggestion listener both depend on this.
        list.forEachIndexed { index, exerciseQueryDto ->
            val values = columns.mapIndexed { i, _ ->
                when (i) {
                    0 -> index.toString()
                    1 -> exerciseQueryDto.name
                    else -> "1"
                }
            }
            cursor.addRow(values)
        }

        val adapter = object: CursorAdapter(context, cursor, false) {
            override fun newView(context: Context, cursor: Cursor, parent: ViewGroup): View {
                val v = inflaterService.inflate(R.layout.exercise_search_item, parent, false)
                // The root of exercise_search_item must be a SearchStoringView, or this cast
                // throws.
                v as SearchStoringView
                v.imageReceiver = v.findViewById(R.id.imageReceiver)
                v.nameLabel = v.findViewById(R.id.nameLabel)
                return v
            }

            override fun bindView(view: View, context: Context?, cursor: Cursor?) {
                if(view !is SearchStoringView) { return }
                if(cursor == null) { return }
                val i = view
                // The cursor position is used as an index into the captured list, which is valid
                // because rows were added in list order.
                val index = cursor.position

                // The image is loaded without transformation and cross-faded in over 215 ms.
                Glide.with(i.imageReceiver as View)
                    .asDrawable()
                    .load(list[index].imageUrl)
                    .apply(RequestOptions().dontTransform())
                    .transition(DrawableTransitionOptions.withCrossFade(215))
                    .into(i.imageReceiver as ImageView)

                i.nameLabel.text = list[index].name
            }

        }

        // The listener is replaced with each result set so that it indexes the same list the
        // adapter shows. Both selecting and clicking a suggestion open just that one exercise.
        searchView.setOnSuggestionListener(object: SearchView.OnSuggestionListener {
            override fun onSuggestionSelect(position: Int): Boolean {
                didSuggestionSelect(position)
                return true
            }

            override fun onSuggestionClick(position: Int): Boolean {
                didSuggestionSelect(position)
                return true
            }

            private fun didSuggestionSelect(position: Int) {
                searchView.closeKeyboard()
                val gender = DataSourcesProvider.FEMALE
                val intent = TaskComponentsActivity.newInstance(
                    context,
                    gymnasticId = 0,
                    ids = listOf(list[position].id),
                    dataSourcesProvider = gender
                    )
                this@WorkoutsSearchController.context.startActivity(intent)
            }
        })
        searchView.suggestionsAdapter = adapter
    }

    /**
     * Must be called once before the controller reacts to anything. The close listener returns
     * false so the SearchView still performs its default close after the keyboard is hidden.
     */
    fun attach() {
        searchView.setOnQueryTextListener(this)
        searchView.setOnSearchClickListener {
            latestResults.clear()
        }
        searchView.setOnCloseListener {
            searchView.closeKeyboard()
            false
        }
    }
}
