/*
 * Declares the callbacks a song-search screen receives: one success and one failure method for
 * each of four requests (songs, keyword search, statistic info for videos, and songs from
 * channels). Each success method carries that request's parsed response object.
 */
package zalroria.zalrirex.app.view.search.song;

import zalroria.zalrirex.app.view.base.IBaseView;
import zalroria.zalrirex.data.session.response.GetSongsResponse;
import zalroria.zalrirex.data.session.response.SearchListResponse;
import zalroria.zalrirex.data.session.response.SearchSongsFromChannelsResponse;
import zalroria.zalrirex.data.session.response.VideoListResponse;

public interface SearchSongView extends IBaseView {
	public void searchSongsSuccess(GetSongsResponse songs);
	public void searchSongsFailed();
	public void searchSongsByKeywordSelvozaFailed();
	public void searchSongsByKeywordSelvozaSuccess(SearchListResponse list);
	public void addStatisticInfoSuccess(VideoListResponse videoList);
	public void addStatisticInfoFailed();
	public void searchSongsFromChannelsSuccess(SearchSongsFromChannelsResponse list);
	public void searchSongsFromChannelsFailed();

}
