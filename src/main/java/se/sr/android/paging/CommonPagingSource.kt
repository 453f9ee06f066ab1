/*
 * Adapts a page-number search function to the Paging library. Each load calls search with the
 * requested page. The resulting Resource becomes a data page, an error, or an empty page that ends
 * paging.
 */
package se.sr.android.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState

import se.sr.domain.models.pagination.PaginatedItems
import se.sr.domain.util.Resource

class CommonPagingSource<T : Any>(
    private val search: suspend (pageNumber: Int) -> Resource<PaginatedItems<T>>,
    private val pageSize: Int
) : PagingSource<Int, T>() {

    override fun getRefreshKey(state: PagingState<Int, T>): Int? {
        // Reloads the page holding the anchor item, worked out from that page's neighbour keys;
        // falls back to page 1.
        return state.anchorPosition?.let { anchor ->
            state.closestPageToPosition(anchor)?.let { page ->
                page.prevKey?.plus(1) ?: page.nextKey?.minus(1)
            }
        } ?: 1
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> {
        // A null key yields an empty page with no neighbour keys, which stops loading in both
        // directions.
        val pageNumber = params.key ?: return LoadResult.Page(
            data = emptyList(),
            prevKey = null,
            nextKey = null
        )
        // Pages count from 1, and a short page ends forward paging. With pageSize 20 on page 3, 20
        // items give keys 2 and 4, while 12 items give 2 and null. Loading or Initial also end
        // paging with an empty page. An Error without a throwable becomes a plain Throwable.
        return when (val response = search.invoke(pageNumber)) {
            is Resource.Loading, is Resource.Initial -> LoadResult.Page(
                data = emptyList(),
                prevKey = null,
                nextKey = null
            )
            is Resource.Error -> LoadResult.Error(response.throwable  ?: Throwable())
            is Resource.Success -> LoadResult.Page(
                data = response.data.items,
                prevKey = if (pageNumber == 1) null else (pageNumber - 1),
                nextKey = if (response.data.items.size >= pageSize) (pageNumber + 1) else null
            )
        }
    }
}
