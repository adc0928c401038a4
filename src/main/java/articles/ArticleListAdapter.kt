/*
 * Binds articles to article_row rows, setting title, teaser and text from string resources;
 * assigning a new list redraws the whole list.
 */
package articles

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.patterns.causes.ArticlePresentationData
import com.roche.smartguide.predict.eu.R

/** A possible cause's articles: each with its title, teaser and text. */
class ArticleListAdapter : RecyclerView.Adapter<ArticleListAdapter.ArticleHolder>() {

    /**
     * Each assignment signals a full data change, so every visible row is rebound even when only
     * one article differs.
     */
    var items: List<ArticlePresentationData> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ArticleHolder(LayoutInflater.from(parent.context).inflate(R.layout.article_row, parent, false))

    override fun onBindViewHolder(holder: ArticleHolder, position: Int) {
        val article = items[position]
        holder.title.setText(article.titleRes)
        holder.teaser.setText(article.teaserRes)
        holder.content.setText(article.contentRes)
    }

    override fun getItemCount() = items.size

    /**
     * The three text views are looked up once per inflated row; the layout must contain all three
     * ids, or the non-null properties fail at creation.
     */
    class ArticleHolder(view: android.view.View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.articleTitle)
        val teaser: TextView = view.findViewById(R.id.articleTeaser)
        val content: TextView = view.findViewById(R.id.articleContent)
    }
}
