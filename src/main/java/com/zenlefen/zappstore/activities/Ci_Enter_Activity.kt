/*
 * Lists ten fixed channel labels in a vertical RecyclerView and sends every tap to FollowActivity.
 * The activity registers itself as the adapter's click listener. onItemClick then shows the loader
 * overlay and opens FollowActivity 2000 ms later, whatever row was tapped. A banner ad manager is
 * created in each onResume, and its destroyIronSource is called in onPause.
 */
package com.zenlefen.zappstore.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenlefen.zappstore.R
import com.zenlefen.zappstore.adapters.MyRecyclerViewAdapter

class Ci_Enter_Activity : AppCompatActivity(), MyRecyclerViewAdapter.ItemClickListener {

    /**
     * Assigned in onResume. onPause relies on that, since the lifecycle always runs onResume
     * before onPause.
     */
    lateinit var adManager: BannerAdManager
    var adapter: MyRecyclerViewAdapter? = null
    override fun onPause() {
        super.onPause()
        adManager.destroyIronSource()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ground)
        val data = ArrayList<String?>()
        data.add("Channel (244P)")
        data.add("Channel (360P)")
        data.add("Channel (720P)")
        data.add("Channel (1080P)")
        data.add("Channel MAX1")
        data.add("Channel MAX2")
        data.add("Channel MAX3")
        data.add("Channel MAX4")
        data.add("Channel MAX5")
        data.add("Channel MAXHD")



        adapter = MyRecyclerViewAdapter(this, data)
        adapter!!.setClickListener(this)
        val Grid: RecyclerView = findViewById(R.id.Gridviewchan)
        Grid.setLayoutManager(LinearLayoutManager(this))
        Grid.setAdapter(adapter)



    }

    /**
     * Neither the view nor the position is read, so all ten rows lead to the same screen.
     */
    override fun onItemClick(view: View?, position: Int) {
        showLoader()

        Handler(Looper.getMainLooper()).postDelayed({
            startActivity(
                Intent(

                    this@Ci_Enter_Activity,
                    FollowActivity::class.java

                )
            )

            hideLoader()

        }, 2000)



    }
    fun showLoader() {
        findViewById<ConstraintLayout>(R.id.loader).visibility = View.VISIBLE
    }

    fun hideLoader() {
        findViewById<ConstraintLayout>(R.id.loader).visibility = View.GONE
    }

    /**
     * A new manager is built on each resume and bound to the ll_banner container.
     */
    override fun onResume() {
        super.onResume()

        //Show Banner Ad
        adManager = BannerAdManager(this, findViewById(R.id.ll_banner))

    }
}
