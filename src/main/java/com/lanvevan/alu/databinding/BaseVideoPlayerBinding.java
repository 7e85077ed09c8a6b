/*
 * Abstract binding base that keeps the one video player view from an inflated layout; a concrete
 * binding passes that view to the constructor along with the root and its local field count.
 */
package com.lanvevan.alu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.solrario.ott.multitvvideoplayer.videoplayer.VikramGolbalVideoPlayer;

public abstract class BaseVideoPlayerBinding extends ViewDataBinding
	{
		@NonNull
		public final VikramGolbalVideoPlayer videoPlayer;
		public BaseVideoPlayerBinding(Object bindingComponent, View root, int localFieldCount, VikramGolbalVideoPlayer videoPlayer)
			{
				super(bindingComponent, root, localFieldCount);
				this.videoPlayer = videoPlayer;
			}
	}
