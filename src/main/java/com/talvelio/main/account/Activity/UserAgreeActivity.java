/*
 * Shows a read-only screen with a toolbar and a text view holding a fixed user agreement. onCreate
 * inflates the layout and binds the three views by id through ButterKnife. It then makes the
 * toolbar's navigation button close the screen and fills in the title and body text. Both strings
 * are literals in this class, so changing the wording means editing this code and rebuilding.
 */
package com.talvelio.main.account.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvelio.main.R;

/**
 * 用户协议
 */
public class UserAgreeActivity extends AppCompatActivity {

    /*控件*/
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Title label inside the toolbar. Its text is set in onCreate, which replaces whatever text
     * the layout gives it.
     */
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    /**
     * Body view that receives the whole agreement as one concatenated string.
     */
    @BindView(R.id.tv_content)
    TextView tvContent;

    /**
     * Runs once when the activity is created. All setup happens here and nothing is kept beyond
     * the bound views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding, because ButterKnife looks the ids up in the
        // inflated view hierarchy; binding first would not find toolbar, toolbarTitle or
        // tvContent.
        setContentView(R.layout.activity_user_agree);

        // After this call the annotated fields refer to the layout's views. The listener and
        // setText calls below depend on coming after it, or they would run against null fields.
        ButterKnife.bind(this);
        // A tap on the toolbar's navigation button ends this activity, returning to the screen
        // that started it.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The qualified form is needed because a plain this inside the anonymous listener
                // would refer to the OnClickListener, not the activity.
                UserAgreeActivity.this.finish();
            }
        });
        // The title is a literal string rather than a string resource, so it is not picked up by
        // resource-based localisation.
        toolbarTitle.setText("用户协议");
        // Each literal ends in \n so that paragraphs stay on separate lines. The entries that are
        // only "\n" add a blank line between sections. When editing, keep the trailing \n on each
        // piece, or adjacent paragraphs will run together.
        tvContent.setText("用户协议\n" +
                "掌上磐鼎APP（以下简称磐鼎）在此特别提醒，若您访问和使用磐鼎，请事先认真阅读本协议中各条款，包括免除或限制磐鼎责任的免责条款及对您的权利限制。\n" +
                "\n" +
                "使用协议的接受与修改\n" +
                "本协议是您与江门磐鼎汽车企业集团（下称“磐鼎集团”）之间的协议，磐鼎集团的应用“磐鼎”将依据本协议为您提供服务。\n" +
                "1.1本协议服务条款构成您（无论是个人或者单位）使用磐鼎所提供的服务之先决条件。如您不同意本协议服务或其他随时对其修改，您应不使用或主动取消磐鼎提供的服务。您的使用行为将被视为您对本协议服务条款及随时修改版本的完全接受。\n" +
                "1.2这些条款可由磐鼎随时更新，且无须另行通知。修改后的服务条款一旦在磐鼎上公布及取代原来的服务条款，并构成本条款整体之一部分。您可随时登录磐鼎查阅最新的服务条款。\n" +
                "1.3当用户使用磐鼎各单项服务时，对于这些服务能有单独的服务条款加以规范，请用户在使用有关服务时另行了解确认，用户的使用行为视为其对该单项服务的服务条款以及磐鼎在该单项服务中发出的各类公告的同意。\n" +
                "\n" +
                "2.磐鼎提供的服务\n" +
                "磐鼎向您提供包括但不限于如下服务：\n" +
                "（1）任何由磐鼎集团直接所有或运营的任何网站。\n" +
                "（2）磐鼎直接拥有或运营的客户端。\n" +
                "（3）磐鼎应用本身能够为您提供如下几类服务：\n" +
                "定位，通过硬件终端提供10米以内精度的位置信息，包含速度、经纬度、海拔、方向等相关信息。\n" +
                "轨迹查询，查询并播放行驶的轨迹。\n" +
                "\n" +
                "电子围栏，通过在地图上划定一个圆形区域，形成围栏，进行该围栏就会收到报警提醒。\n" +
                "\n" +
                "磐鼎提供给您的任何其他技术和服务。\n" +
                "\n" +
                "3.免责及责任限制\n" +
                "     因下列原因导致磐鼎无法正常提供服务，磐鼎不承担责任：\n" +
                "磐鼎系统停机维护或升级；\n" +
                "因台风、地震、洪水、雷电或恐怖袭击等不可抗力因素；\n" +
                "用户的设备软硬件和通信线路、供电线路出现故障的；\n" +
                "用户操作不当或通过非磐鼎授权或认可的方式使用磐鼎服务的；\n" +
                "因病毒、木马、恶意程序攻击、网络拥堵、系统不稳定、系统或设备故障、通讯故障、电力故障、第三方服务瑕疵或政府行为原因。\n" +
                "尽管有前款约定，磐鼎将采取合理行动积极促使服务恢复正常。\n" +
                "\n" +
                "4.用户注册\n" +
                "如果您要使用磐鼎提供的服务，您需注册（激活）一个设备号、密码（由磐鼎提供）、手机号，并确保注册信息的正确性及完整性，如果上述注册信息发生变化，您应及时更改。磐鼎无法对非法或未经您授权使用您账号及密码的行为作出甄别，因此磐鼎不承担任何责任。在此，您同意并承诺做到：\n" +
                "4.1经磐鼎完成注册（激活）的用户即为磐鼎的正式用户，即获得磐鼎规定用户所应享有的一切权限；磐鼎有权对其正式用户的权限设计进行变更。\n" +
                "4.2为保障更多合法用户权益，对于恶意注册、激活的设备号，磐鼎有权做回收、停封等处理。\n" +
                "\n" +
                "5.第三方链接\n" +
                "为方便您使用，磐鼎可能会提供与第三方互联网网站或资源进行链接。除非另有声明，磐鼎无法对第三方网站服务进行控制，您因使用或依赖上述网站或资源所产生的损失或损害，磐鼎不负担任何责任。\n" +
                "\n" +
                "6.用户行为\n" +
                "6.1您不得使用磐鼎提供的服务进行任何非法及其他违反工序良俗之活动，包括但不限非法传销、诈骗、侵权、反动行为等，磐鼎有权依据自己的独立判断在不事先通知的情况下立即删除、停止从事此类活动的账户使用。\n" +
                "6.2除您跟磐鼎另有约定外，您同意磐鼎服务仅供您个人非商业性质使用，您不可对磐鼎服务的任何部分或服务之使用或获得进行复制、拷贝、出售，或利用磐鼎服务进行调查、广告或其他商业目的，，但磐鼎对特定服务有适用指引或规定的除外。\n" +
                "\n" +
                "7.知识产权及其他权利\n" +
                "7.1除您自行上载、传播的内容外，磐鼎的服务中包含的网页、文本、图片、图形、音频或视频资料、商标、服务标记、公司名称、版权等，均归属磐鼎所有或由磐鼎经合法授权取得，受《中华人民共和国著作权法》、《中华人民共和国商标法》和其他财产所有权法律的保护。\n" +
                "未经相关权利人同意，上述资料均不得在任何媒体直接或间接发布、播放、出于播放或发布目的而改写在发行，或者被用于其他商业目的\n" +
                "7.2磐鼎为提供服务而使用的任何软件（包括但不限于软件中所含的任何图像、照片、动画、录音、录像、音乐、文字和附加程序、随意的帮助材料）的一切权利均属于该软件的著作权人，未经该软件的著作人许可，您不得对改软件进行反工程（reverse  engineer）、反向编译（decompile）或反汇编（disassemble），或以其他方式发现其原始编码。\n" +
                "\n" +
                "8.隐私权政策\n" +
                "8.1尊重用户个人私隐是磐鼎集团的一项基本政策。所以，磐鼎集团在未经用户的授权时不得公开、编辑或透露其注册资料及保存在磐鼎各项服务中的非公开内容，除非磐鼎集团在诚信的基础上认为透露这些信息在以下几种情况是必要的：\n" +
                "8.1.1遵守有关法律规定，包括在国家有关机构查询时。\n" +
                "8.1.2保持维护磐鼎的知识产权和其他重要权利。\n" +
                "8.1.3在紧急情况下竭力维护用户个人和社会大众的隐私。\n" +
                "8.1.4根据条款相关规定或者磐鼎认为必要的情况下。\n" +
                "8.2用户同意个人隐私信息是指那些能够对用户进行个人辨识或涉及个人通信的信息，包括下列信息：用户的姓名，身份证号，手机号码，电子邮件地址信息。而非个人隐私信息是指用户对本软件的操作状态以及使用习惯等一些明确且客观反映在磐鼎服务器端的基本记录信息和其他一切个人隐私信息范围外的普通信息。\n" +
                "8.3一般而言，磐鼎基于下列原因需要使用到用户的信息资源：（1）执行软件验证服务。（2）执行软件升级服务。（3）网络同步服务。（4）提高用户的使用安全性并提供客户支持。（5）因用户使用本软件特定功能或因用户要求磐鼎或者合作单位提供特定服务时，磐鼎或者合作单位则需要把用户的信息提供给与此相关联的第三方。（6）其他有利于用户和磐鼎利益的。\n" +
                "8.4在不透露单个用户隐私资料的前提下，磐鼎有权对整个用户数据库进行分析并对用户数据进行商业上的利用。\n" +
                "\n" +
                "9.法律适用和管辖\n" +
                "9.1本协议的生效、履行、解释及争议的解决均适用中华人民共和国法律;\n" +
                "9.2如就本协议内容或其执行发生任何争议，应尽量友好协商解决；协商不成时，则争议各方均可向磐鼎注册所在地，具有管辖权的人民法院提起诉讼。\n" +
                "9.3本《协议》的一切解释权与修改权归磐鼎集团。\n" +
                "\n");
    }
}
