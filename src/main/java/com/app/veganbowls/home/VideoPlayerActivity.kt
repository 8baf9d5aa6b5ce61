/*
 * Plays a single YouTube video using the android-youtube-player view. The video id arrives as the
 * "Data" intent extra and is loaded once the player reports that it is ready.
 */
package com.app.veganbowls.home

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import com.app.veganbowls.databinding.ActivityVideoPlayerBinding
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener

class VideoPlayerActivity : AppCompatActivity() {
    lateinit var mBinding: ActivityVideoPlayerBinding
    /**
     * init overwrites this initial value; it becomes null if the intent has no "Data" extra.
     */
    var videoId: String? = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityVideoPlayerBinding.inflate(LayoutInflater.from(getActivity()))
        setContentView(mBinding.root)
        init()
    }

    fun init() {
        videoId = intent.getStringExtra("Data")
        // Registered as a lifecycle observer so the player view follows the activity's lifecycle
        // events.
        lifecycle.addObserver(mBinding.youtubePlayerView)
        mBinding.youtubePlayerView.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                // The video starts at 0 seconds. When the id is null, nothing is loaded and the
                // player stays idle.
                videoId?.let { youTubePlayer.loadVideo(it, 0F) }
            }
        })
    }

    private fun getActivity(): VideoPlayerActivity = this
}
