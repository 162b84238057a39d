package ca.barrenechea.widget.recyclerview.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

/**
 * Replacement for the header-decor library, which no package registry serves. It makes room above
 * the first row of each header id and draws that header there; the header of the top row's group
 * stays pinned at the top of the list until the next group's header pushes it up.
 */
public class StickyHeaderDecoration extends RecyclerView.ItemDecoration {

    @SuppressWarnings("rawtypes")
    private final StickyHeaderAdapter adapter;
    /**
     * Headers are cached by id, and this stub never empties the cache, so a header keeps the text
     * and size it was first bound with even after the adapter's data change; the library's
     * decoration offers clearHeaderCache() for that.
     */
    private final Map<Long, RecyclerView.ViewHolder> headers = new HashMap<>();

    @SuppressWarnings("rawtypes")
    public StickyHeaderDecoration(StickyHeaderAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position != RecyclerView.NO_POSITION && startsGroup(position)) {
            outRect.top = getHeader(parent, position).itemView.getHeight();
        }
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || (i > 0 && !startsGroup(position))) {
                continue;
            }
            View header = getHeader(parent, position).itemView;
            canvas.save();
            canvas.translate(child.getLeft(), headerTop(parent, child, header, position, i));
            header.draw(canvas);
            canvas.restore();
        }
    }

    private boolean startsGroup(int position) {
        // An id of -1 starts a group like any other id in this stub, whereas the library takes -1
        // (its NO_HEADER_ID) to mean a row without a header.
        return position == 0 || adapter.getHeaderId(position) != adapter.getHeaderId(position - 1);
    }

    private int headerTop(RecyclerView parent, View child, View header, int position, int layoutIndex) {
        int top = (int) child.getY() - header.getHeight();
        if (layoutIndex != 0) {
            return top;
        }
        long id = adapter.getHeaderId(position);
        for (int i = 1; i < parent.getChildCount(); i++) {
            View next = parent.getChildAt(i);
            int nextPosition = parent.getChildAdapterPosition(next);
            if (nextPosition != RecyclerView.NO_POSITION && adapter.getHeaderId(nextPosition) != id) {
                int nextHeaderTop = (int) next.getY() - getHeader(parent, nextPosition).itemView.getHeight();
                return Math.min(nextHeaderTop - header.getHeight(), Math.max(0, top));
            }
        }
        return Math.max(0, top);
    }

    @SuppressWarnings("unchecked")
    private RecyclerView.ViewHolder getHeader(RecyclerView parent, int position) {
        long id = adapter.getHeaderId(position);
        RecyclerView.ViewHolder holder = headers.get(id);
        if (holder == null) {
            holder = adapter.onCreateHeaderViewHolder(parent);
            adapter.onBindHeaderViewHolder(holder, position);
            View header = holder.itemView;
            int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
            int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            ViewGroup.LayoutParams params = header.getLayoutParams();
            header.measure(
                    ViewGroup.getChildMeasureSpec(widthSpec, parent.getPaddingLeft() + parent.getPaddingRight(),
                            params == null ? ViewGroup.LayoutParams.MATCH_PARENT : params.width),
                    ViewGroup.getChildMeasureSpec(heightSpec, 0,
                            params == null ? ViewGroup.LayoutParams.WRAP_CONTENT : params.height));
            header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
            headers.put(id, holder);
        }
        return holder;
    }
}
