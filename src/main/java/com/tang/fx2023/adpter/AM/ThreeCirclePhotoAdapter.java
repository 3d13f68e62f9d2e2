/*
 * Shows picked image Uris as rows followed by one add tile, and drops the tile once three images
 * are held. getItemCount and getItemViewType place the foot at index list.size(). onBindViewHolder
 * loads each image through MoHuGlide and sends delete, add and item clicks, with their positions,
 * to the listener from setOnItemClickListen. setDate swaps the list and rebinds all rows.
 */
package com.tang.fx2023.adpter.AM;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tang.fx2023.R;
import com.tang.fx2023.tools.MoHuGlide;

import java.util.List;

public class ThreeCirclePhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  private Context context;
  private List<Uri> list;
  /**
   * Clicks are ignored until a listener is set.
   */
  private onItemClickListen onItemClickListen;

  private static final int BODY_TYPE = 1;
  private static final int FOOT_TYPE = 2;


  public ThreeCirclePhotoAdapter(Context context, List<Uri> list) {
    this.context = context;
    this.list = list;
  }


  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // Only FOOT_TYPE gets the add layout; any other view type becomes an image row.
    if (viewType == FOOT_TYPE) {
      return new footViewHold(LayoutInflater.from(context).inflate(R.layout.circle_photo_foot_view, parent, false));
    } else {
      return new bodyViewHold(LayoutInflater.from(context).inflate(R.layout.cirlce_photo_recycle_item, parent, false));
    }
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    if (holder instanceof bodyViewHold) {
     MoHuGlide.getInstance().glideImg(context,list.get(position),((bodyViewHold) holder).ideaBackImage);
      ((bodyViewHold) holder).deleteIdeaBackImage.setOnClickListener(view -> {
        if (onItemClickListen != null) {
          onItemClickListen.deleteOnclick(((bodyViewHold) holder).deleteIdeaBackImage, position);
        }
      });
      ((bodyViewHold) holder).itemView.setOnClickListener(view -> {
        if (onItemClickListen != null) {
          onItemClickListen.itemClick(view, position);
        }
      });
    } else if (holder instanceof footViewHold) {
      // A foot bound at position 3 is hidden; elsewhere it is shown, and its add click passes its
      // position, which equals list.size().
      if (position == 3) {
        ((footViewHold) holder).itemView.setVisibility(View.GONE);
      } else {
        ((footViewHold) holder).itemView.setVisibility(View.VISIBLE);
        ((footViewHold) holder).addIdeaBackImage.setOnClickListener(view -> {
          if (onItemClickListen != null) {
            onItemClickListen.addOnclick(((footViewHold) holder).addIdeaBackImage, position);
          }
        });
      }
    }
  }

  @Override
  public int getItemCount() {
    // Three Uris give three rows and no foot; other sizes add a foot row. For example, 2 Uris give
    // 3 rows with the foot at position 2, and 0 Uris give one foot row.
    if (list.size() == 3) {
      return list.size();
    } else {
      return list.size() + 1;
    }
  }

  @Override
  public int getItemViewType(int position) {
    // The foot is the index equal to list.size(), which for an empty list is position 0.
    if (list.size() == 0) {
      return FOOT_TYPE;
    } else if (position == list.size()) {
      return FOOT_TYPE;
    } else {
      return BODY_TYPE;
    }
  }

  public void setOnItemClickListen(ThreeCirclePhotoAdapter.onItemClickListen onItemClickListen) {
    this.onItemClickListen = onItemClickListen;
  }

  /**
   * Keeps the given list itself and calls notifyDataSetChanged, so the count and foot row are
   * worked out again.
   */
  public void setDate(List<Uri> list) {
    this.list = list;
    notifyDataSetChanged();
  }

  public interface onItemClickListen {
    void deleteOnclick(View view, int position);

    void addOnclick(View view, int position);

    void itemClick(View view, int position);
  }


  public class bodyViewHold extends RecyclerView.ViewHolder {

    @BindView(R.id.idea_back_image)
    ImageView ideaBackImage;
    @BindView(R.id.delete_idea_back_image)
    ImageView deleteIdeaBackImage;

    public bodyViewHold(View v) {
      super(v);
      ButterKnife.bind(this, v);
    }
  }

  public class footViewHold extends RecyclerView.ViewHolder {
    @BindView(R.id.add_idea_back_image)
    ImageView addIdeaBackImage;

    /**
     * Public reference to the root view, used to hide or show the whole add tile.
     */
    public View itemView;

    public footViewHold(View v) {
      super(v);
      ButterKnife.bind(this, v);
      itemView = v;
    }
  }
}
