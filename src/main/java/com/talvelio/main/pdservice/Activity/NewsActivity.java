/*
 * Loads the news list once when the screen opens and shows it in a RecyclerView, and tapping a row
 * opens that item's htmlurl in WebActivity under the "url" extra. The request is an empty Req_News
 * serialized to JSON; it runs on the io scheduler and delivers on the main thread. Its
 * subscription is kept so that onDestroy can cancel it.
 */
package com.talvelio.main.pdservice.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.talvelio.main.Base.BaseActivity;
import com.talvelio.main.R;
import com.talvelio.main.pdperfecthttp.PdPerfectHttp;
import com.talvelio.main.pdperfecthttp.PdService;
import com.talvelio.main.pdperfecthttp.adapter.NewsAdapter;
import com.talvelio.main.pdperfecthttp.request.Req_News;
import com.talvelio.main.pdperfecthttp.response.News;

import java.util.List;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NewsActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.recylerview)
    RecyclerView recylerview;
    /**
     * Held only so that onDestroy can cancel a request that is still in flight.
     */
    private Subscription subscribe;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news);
        ButterKnife.bind(this);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NewsActivity.this.finish();
            }
        });
        toolbarTitle.setText("新闻活动");
        recylerview.setLayoutManager(new LinearLayoutManager(this));
        getNews();
    }

    private void getNews() {
        final Req_News req_news = new Req_News();
        String param = new Gson().toJson(req_news);
        // The dialog opened here is closed by onCompleted or onError, whichever ends the request.
        showDialog();
        subscribe = PdPerfectHttp.createService(PdService.class).news(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<News>() {
                    @Override
                    public void onCompleted() {
                        dismissDialog();
                    }

                    @Override
                    public void onError(final Throwable e) {
                        dismissDialog();
                        // Only a failed request shows a toast; a response with a nonzero errcode
                        // leaves the list empty without any message.
                        Toast.makeText(NewsActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(News news) {
                        if (news.getErrcode() == 0) {
                            final List<News.NewsListBean> newsList = news.getNewsList();
                            NewsAdapter newsAdapter = new NewsAdapter(newsList, NewsActivity.this);
                            recylerview.setAdapter(newsAdapter);
                            newsAdapter.setOnItemClickListener(new NewsAdapter.OnItemClickListener() {
                                @Override
                                public void onItem(int pos) {
                                    // newsList is the list captured from this response, the same
                                    // one the adapter shows, so pos indexes it directly.
                                    String htmlurl = newsList.get(pos).getHtmlurl();
                                    Intent intent=new Intent(NewsActivity.this,WebActivity.class);
                                    intent.putExtra("url",htmlurl);
                                    startActivity(intent);
                                }
                            });
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Cancelling here keeps callbacks from touching views or starting WebActivity after the
        // activity is destroyed.
        if (null != subscribe && !subscribe.isUnsubscribed())
            subscribe.unsubscribe();
        super.onDestroy();
    }
}
