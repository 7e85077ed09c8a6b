// Stand-in for ExoPlayer 2's trackselection.DefaultTrackSelector (the media player library is not served): keeps
// the selection parameters (renderer switches, video limits, text language) the app sets.
package com.google.android.exoplayer2.trackselection;

import android.content.Context;
import android.util.SparseBooleanArray;

public class DefaultTrackSelector extends MappingTrackSelector {

    public static class Parameters extends TrackSelectionParameters {
        public static final Parameters DEFAULT_WITHOUT_CONTEXT = new Builder().build();

        private final SparseBooleanArray rendererDisabledFlags;

        Parameters(Builder builder) {
            super(builder);
            rendererDisabledFlags = builder.rendererDisabledFlags.clone();
        }

        public boolean getRendererDisabled(int rendererIndex) {
            return rendererDisabledFlags.get(rendererIndex);
        }

        @Override
        public Builder buildUpon() {
            return new Builder(this);
        }

        public static class Builder extends TrackSelectionParameters.Builder {
            SparseBooleanArray rendererDisabledFlags = new SparseBooleanArray();

            public Builder() {}

            /**
             * The context is ignored here and in ParametersBuilder(Context); ExoPlayer's builder
             * takes viewport-size and caption-language defaults from the device.
             */
            public Builder(Context context) {}

            Builder(Parameters parameters) {
                super(parameters);
                rendererDisabledFlags = parameters.rendererDisabledFlags.clone();
            }

            public Builder setRendererDisabled(int rendererIndex, boolean disabled) {
                if (disabled) {
                    rendererDisabledFlags.put(rendererIndex, true);
                } else {
                    rendererDisabledFlags.delete(rendererIndex);
                }
                return this;
            }

            /** @deprecated Track overrides are not kept by the stand-in; there is nothing to clear. */
            @Deprecated
            public Builder clearSelectionOverrides(int rendererIndex) {
                return this;
            }

            @Override
            public Builder setMaxVideoSize(int maxVideoWidth, int maxVideoHeight) {
                super.setMaxVideoSize(maxVideoWidth, maxVideoHeight);
                return this;
            }

            @Override
            public Builder setMaxVideoBitrate(int maxVideoBitrate) {
                super.setMaxVideoBitrate(maxVideoBitrate);
                return this;
            }

            @Override
            public Builder setMinVideoSize(int minVideoWidth, int minVideoHeight) {
                super.setMinVideoSize(minVideoWidth, minVideoHeight);
                return this;
            }

            @Override
            public Builder setMinVideoBitrate(int minVideoBitrate) {
                super.setMinVideoBitrate(minVideoBitrate);
                return this;
            }

            @Override
            public Builder setPreferredTextLanguage(String preferredTextLanguage) {
                super.setPreferredTextLanguage(preferredTextLanguage);
                return this;
            }

            @Override
            public Parameters build() {
                return new Parameters(this);
            }
        }
    }

    /** @deprecated Use {@link Parameters.Builder}. */
    @Deprecated
    public static final class ParametersBuilder extends Parameters.Builder {
        @Deprecated
        public ParametersBuilder() {}

        public ParametersBuilder(Context context) {}
    }

    private Parameters parameters;

    public DefaultTrackSelector(Context context) {
        parameters = new Parameters.Builder(context).build();
    }

    @Override
    public Parameters getParameters() {
        return parameters;
    }

    @Override
    public void setParameters(TrackSelectionParameters parameters) {
        // This only stores the new parameters; ExoPlayer's selector also invalidates its selection
        // when they change, so the player picks tracks again.
        if (parameters instanceof Parameters) {
            this.parameters = (Parameters) parameters;
        } else {
            this.parameters = new Parameters(new Parameters.Builder(this.parameters) {{
                setMaxVideoSize(parameters.maxVideoWidth, parameters.maxVideoHeight);
                setMaxVideoBitrate(parameters.maxVideoBitrate);
                setMinVideoSize(parameters.minVideoWidth, parameters.minVideoHeight);
                setMinVideoBitrate(parameters.minVideoBitrate);
                preferredTextLanguages = parameters.preferredTextLanguages;
            }});
        }
    }

    public void setParameters(Parameters.Builder parametersBuilder) {
        setParameters(parametersBuilder.build());
    }

    public Parameters.Builder buildUponParameters() {
        return parameters.buildUpon();
    }
}
