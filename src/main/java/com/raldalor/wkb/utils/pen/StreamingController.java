package com.raldalor.wkb.utils.pen;

import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.TextUtils;
import android.util.Log;

import com.raldalor.wkb.WorkBoxApplication;
import com.raldalor.wkb.data.BookPdfData;

/**
 * Turns pen coordinate events into a Path for drawing and keeps the pen status text shown as debug
 * information.
 */
public class StreamingController {
    /// <summary>
    /// 기본 기능용 변수
    /// </summary>
    final String TAG = "StreamingController";
    boolean m_penStatus = false;
    boolean m_firstFlag = false;

    /// <summary>
    /// 스트리밍 정보용 변수
    /// </summary>
    /// 

    String m_swVer;
    String m_Vid;
    String m_Pid;
    float m_x;
    float m_y;
    int m_force;
    String m_page;
    int m_event = -1;

    String m_pageaddress = "";//当前面板
    String m_battery = "";//当前电量
    String m_memory = "";//Memory满的信息
    long m_CoordinateCnt = 0; // 좌표 수신 횟수(log test)
    long m_DrawCoordinateCnt = 0;


    /// <summary>
    /// 좌표 표시를 위한 변수
    /// </summary>
    float m_scaleX;
    float m_scaleY;

    // Draw ctrl
    int lastLogX = 0, lastLogY = 0;
    Paint m_paint = new Paint();
    Path m_path = new Path();

    // 切换模式显示
    public int isCanvasArea = 0;
    int a_x1 = 0;
    int a_y1 = 0;
    int a_x2 = 0;
    int a_y2 = 0;
    float a_scaleX;
    float a_scaleY;

    // My info
    String m_PenSerial = "";
    String m_PageInfo = "";
    String m_sSoundStatus = "All Sound : , Sleep Sound : ";


    String m_PenInfo = null;
    /// <summary>
    /// 생성자 함수 초기화 및 보조장치용 변수들 초기화
    /// </summary>
    public StreamingController(int w, int h)
    {
        if (w > h)
        {
            m_scaleX = w / 8200.0f;
            m_scaleY = h / 5800.0f;
        }
        else
        {
            m_scaleX = w / 5800.0f;
            m_scaleY = h / 8200.0f;
        }

        m_paint.setFlags(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);
        m_paint.setAntiAlias(true);
        m_paint.setStyle(Paint.Style.STROKE);
        m_paint.setStrokeJoin(Paint.Join.ROUND);
        m_paint.setStrokeCap(Paint.Cap.ROUND);
        m_paint.setStrokeWidth(2f);
        m_paint.setPathEffect(new CornerPathEffect(10));
        m_paint.setDither(true);

        m_paint.setLinearText(true);
        m_paint.setSubpixelText(true);
        m_paint.setColor(Color.BLACK);

        m_paint.setFilterBitmap(true);
    }


    public void clear()
    {
        m_path.reset();
        m_DrawCoordinateCnt = 0;
    }

    public void penEvent(int _event)
    {
        m_event = _event;
    }
    /// <summary>
    /// Pen Up이벤트 핸들러
    /// </summary>
    public synchronized void penUp()
    {
        m_penStatus = false;
        m_firstFlag = false;

        // Moves the path to the last point so the next stroke does not connect to this one with a
        // line.
        m_path.moveTo(m_x * m_scaleX, m_y * m_scaleY);
        Log.d(TAG, "Pen Up");
    }

    /// <summary>
    /// Pen Down 상태를 반환하는 함수
    /// </summary>
    /// <returns>Pen Down 상태</returns>
    public boolean getPenStatus()
    {
        return m_penStatus;
    }

    /// <summary>
    /// Pen Down이벤트 핸들러
    /// </summary>
    public synchronized void penDown()
    {

        // A repeated down without an up clears m_firstFlag, so the next coordinate starts a new
        // subpath instead of drawing a line.
        if (m_penStatus == true){
            m_firstFlag = false;
        }
        m_penStatus = true;

        Log.d(TAG, "Pen Down");
    }

    /// <summary>
    /// 펜ID 설정 함수
    /// </summary>
    /// <param name="penid">펜ID</param>
    public void setPenID(String penid)
    {
        m_PenSerial = penid;
    }

    public void setPageAddress(String page) {
        m_pageaddress = page;
    }

    /// <summary>
    /// 현재 스캔한 Page정보 설정함수
    /// </summary>
    /// <param name="shelf">함번호</param>
    /// <param name="book">책번호</param>
    /// <param name="page">면번호</param>
    public void setPageInfo(int shelf, int book, int page)
    {
        m_PageInfo = "Shelf : " + shelf + ", Book : " + book + ", Page : " + page;
    }

    /// <summary>
    /// 보조장치의 건전지상태 설정하는 함수
    /// </summary>
    /// <param name="battery">건전지상태를 표현하는 아스키코드문자열</param>
    public void setBattery(String battery)
    {
        m_battery = battery;
    }

    /// <summary>
    /// 보조장치의 Memory상태 설정하는 함수
    /// </summary>
    /// <param name="memory">Memory상태를 나타내는 아스키코드문자열</param>
    public void setMemory(String memory)
    {
        m_memory = memory;
    }

    /// <summary>
    /// 보조장치소리 설정상태 검사하는 함수
    /// </summary>
    /// <param name="allSnd">소리전체</param>
    /// <param name="sleepSnd">절전소리</param>
    public void setSoundStatus(byte allSnd, byte sleepSnd)
    {
        String all = (allSnd == 0) ? "Off" : "On";
        String sleep = (sleepSnd == 0) ? "Off" : "On";
        m_sSoundStatus = "All Sound : " + all + ", Sleep Sound : " + sleep;
    }


    /// <summary>
    /// 보조장치의 Vid,Pid 설정함수
    /// </summary>
    /// <param name="vid">Vid</param>
    /// <param name="pid">pid</param>
    public void setVidPid(String vid, String pid)
    {
        m_Vid = vid;
        m_Pid = pid;
    }

    /// <summary>
    /// 보조장치의 펌웨어버전 설정 함수
    /// </summary>
    /// <param name="swVer">버전을 표시하는 아스키코드문자열</param>
    public void setSWVer(String swVer)
    {
        m_swVer = swVer;
    }

    /// <summary>
    /// 画笔 반환하는 함수
    /// </summary>
    /// <returns>선긋기에 쓰이는 Paint</returns>
    public Paint getPaint()
    {
        return m_paint;
    }

    public Path getPath() {
        return m_path;
    }

    /// <summary>
    /// 펜 정보 설정 함수
    /// </summary>
    /// <param name="info">펜 정보</param>
    public void setPenInfo(String info)
    {
        m_PenInfo = info;
    }

    /// <summary>
    /// 좌표 수신 횟수 초기화
    /// </summary>
    public void clearCoordinateInfo()
    {
        m_CoordinateCnt = 0;
    }

    /// <summary>
    /// 좌표 정보 추가 시 Path에 표시
    /// </summary>
    /// <param name="x">X좌표</param>
    /// <param name="y">Y좌표</param>
    public synchronized void addCoordinate(int x, int y, int force, long ulPage)
    {
        if (isCanvasArea == 0)//第一个页面 整张A4纸
        {
            if (m_penStatus == true && m_firstFlag == false)
            {
                m_firstFlag = true;
                m_path.moveTo(x * m_scaleX, y * m_scaleY);
                m_x = x;
                m_y = y;
                m_force = force;
                Log.d("COOORD","In] X = " + x*m_scaleX + "   Y = " + y*m_scaleY +" ] X = " + x + "   Y =" +y);
            }
            else if (m_penStatus != true)
            {
                return;
            }
            else
            {
                m_path.lineTo(x * m_scaleX, y * m_scaleY);
                m_x = x;
                m_y = y;
                m_force = force;
                Log.d("COOORD","Out] X = " + x*m_scaleX + "   Y = " + y*m_scaleY +" ] X = " + x + "   Y =" +y);
            }
            lastLogX = (int) (x * m_scaleX);
            lastLogY = (int) (y * m_scaleY);
            m_CoordinateCnt++;
        }else if (isCanvasArea == 1) // 更换页面后为 热区转换为整张A4纸
        {
            // In area mode, points outside the hot rectangle are dropped entirely; kept points are
            // shifted to the rectangle's origin before scaling.
            if (x >= a_x1 && x <= a_x2 && y >= a_y1 && y <= a_y2) { //划线位置必须在白板允许的位置
                int py_x = x - a_x1;//X偏移
                int py_y = y - a_y1;//Y偏移
                if (m_penStatus == true && m_firstFlag == false)
                {
                    m_firstFlag = true;
                    m_path.moveTo(py_x * a_scaleX, py_y * a_scaleY);
                    m_x = x;
                    m_y = y;
                    m_force = force;
                }
                else if (m_penStatus != true)
                {
                    return;
                }
                else
                {
                    m_path.lineTo(py_x * a_scaleX, py_y * a_scaleY);
                    m_x = x;
                    m_y = y;
                    m_force = force;
                }
                m_CoordinateCnt++;
            }

        }
    }


    /// <summary>
    /// 현재 Streaming정보를 반환하는 함수(보조장치ID, 보조장치 SW Version, Vid, Pid,보조장치 소리 민감도, 현재좌표Pen Status, event, 건전지 상태, Memory상태)
    /// </summary>
    /// <returns>Streaming에 대한 정보 반환</returns>
    public  String getStreamingInfo()
    {
        String m_str =
                "Pen ID : " + m_PenSerial + ", "
                        + "Pen S/W Version : " + m_swVer + "\n";

        m_str += "Pen Mode : " + "" + ", "
                + "Vid : " + m_Vid + ", "
                + "Pid : " + m_Pid + "\n";

        m_str += "Sound Status :" + m_sSoundStatus + "\n";

        m_str += "Page Info : " + m_PageInfo + "\n";
        m_str += "Coordinate X : " + m_x + ", "
                + "Y : " + m_y + ", "
                + "Force : " + m_force + "\n";
        if (m_penStatus == true)
        {
            m_str += "Pen Status : Pen Down\n";
        }
        else
        {
            m_str += "Pen Status : Pen Up\n";
        }
        // The event is reported only once, because it is reset to -1 right after; values outside 0
        // to 4 add no EVENT line.
        switch (m_event)
        {
            case 0:
                m_str += "EVENT : " + "STATUS_NO_POSTION_DECODE_FAILED" + "\n";
                break;
            case 1:
                m_str += "EVENT : " + "STATUS_NO_POSTION_LOCKED_SEGMENT" + "\n";
                break;
            case 2:
                m_str += "EVENT : " + "STATUS_NO_POSTION_NON_ANOTO_PAPER" + "\n";
                break;
            case 3:
                m_str += "EVENT : " + "STATUS_NO_POSTION_FRAME_SKIPPED" + "\n";
                break;
            case 4:
                m_str += "EVENT : " + "STATUS_NO_POSTION_CAMERA_RESTARTED" + "\n";
                break;
            default:
                break;
        }
        m_event = -1;
        m_str += "Remained Battery : " + m_battery + ", "
                + "Memory Fill Level : " + m_memory;
        return m_str;
    }

    // 显示 当前页面 Address   那个热区地址
    public  String getPageAddressInfo()
    {
        String m_str = "Page Address : " + m_pageaddress;
        return m_str;
    }

    public String getPageAddress(){
        return m_pageaddress;
    }

    /// <summary>
    /// 현재 Page 배경 이미지 크기에 맞춰 좌표 비율을 설정하는 함수
    /// </summary>
    /// <param name="canvas_w">캔버스 너비</param>
    /// <param name="canvas_h">캔버스 높이</param>
    /// <param name="address">Page 주소</param>
    public void setWidthAndHeight(int canvas_w,int canvas_h,String address){//修改页面显示
        isCanvasArea = 0;//恢复第一个页面 整张A4纸张 index
        if (!TextUtils.isEmpty(address))//不为空
        {
            BookPdfData.DataBean.ListBean.PagesBean.ImageBean imageBean = WorkBoxApplication.getInstance().getImageMap().get(address);
            int bg_width = imageBean.getWidth();
            int bg_height = imageBean.getHeight();

            m_scaleX = (float)canvas_w / bg_width;
            m_scaleY = (float)canvas_h / bg_height;

        }
    }
    //拿到当前热区scale
    public void  setAreaWidthAndHeight(int canvas_w,int canvas_h,BookPdfData.DataBean.ListBean.PagesBean.AreasBean areasBean){
        isCanvasArea = 1;//设置第二个页面 热区
        a_x1 = Integer.parseInt(areasBean.getX1());
        a_x2 = Integer.parseInt(areasBean.getX2());
        a_y1 = Integer.parseInt(areasBean.getY1());
        a_y2 = Integer.parseInt(areasBean.getY2());

        int a_width = a_x2 - a_x1;
        int a_height = a_y2 - a_y1;

        a_scaleX = (float)canvas_w / a_width;
        a_scaleY = (float)canvas_h / a_height;

    }


}
