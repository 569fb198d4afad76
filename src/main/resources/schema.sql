-- 정보나눔 / 자료실 (bm_board_type INFO, DATA)
CREATE TABLE IF NOT EXISTS bm_info_category (
    bm_info_category_code VARCHAR(20) PRIMARY KEY,
    bm_info_category_name VARCHAR(100) NOT NULL
);

CREATE TABLE IF NOT EXISTS bm_info_board (
    bm_board_key BIGINT AUTO_INCREMENT PRIMARY KEY,
    bm_board_type VARCHAR(10) NOT NULL,
    bm_info_category_code VARCHAR(20),
    bm_board_title VARCHAR(300) NOT NULL,
    bm_board_content TEXT,
    bm_board_reg_date DATETIME NOT NULL DEFAULT CURRENT_TIMESTAMP,
    bm_board_notice_yn CHAR(1) NOT NULL DEFAULT 'N',
    bm_board_notice_date DATETIME,
    bm_board_view_count INT NOT NULL DEFAULT 0,
    bm_board_active_yn CHAR(1) NOT NULL DEFAULT 'Y'
);

CREATE TABLE IF NOT EXISTS bm_info_board_file (
    bm_board_file_key BIGINT AUTO_INCREMENT PRIMARY KEY,
    bm_board_key BIGINT NOT NULL,
    bm_board_file_name VARCHAR(300) NOT NULL,
    bm_board_file_uuid VARCHAR(64) NOT NULL,
    bm_board_file_extension VARCHAR(20)
);

-- 도서관 알기
CREATE TABLE IF NOT EXISTS bm_intro_board (
    bm_board_key BIGINT AUTO_INCREMENT PRIMARY KEY,
    bm_board_title VARCHAR(300) NOT NULL,
    bm_board_content TEXT,
    bm_board_description VARCHAR(1000),
    bm_board_reg_date DATETIME NOT NULL DEFAULT CURRENT_TIMESTAMP
);

-- 대상 연령
CREATE TABLE IF NOT EXISTS target_age (
    target_age_code VARCHAR(20) PRIMARY KEY,
    target_age_name VARCHAR(100) NOT NULL
);

-- 주제별 큐레이션
CREATE TABLE IF NOT EXISTS bm_curation_topic (
    curation_topic_code VARCHAR(20) PRIMARY KEY,
    curation_topic_name VARCHAR(100) NOT NULL
);

CREATE TABLE IF NOT EXISTS bm_lr_curation (
    bm_lr_cra_idx BIGINT AUTO_INCREMENT PRIMARY KEY,
    curation_topic_code VARCHAR(20),
    review_title VARCHAR(300),
    meta_title VARCHAR(300),
    meta_author VARCHAR(200),
    pub_name VARCHAR(200),
    pub_year VARCHAR(10),
    target_age_code VARCHAR(20),
    user_nm VARCHAR(100),
    user_dept VARCHAR(100),
    situation_recommend1 VARCHAR(300),
    situation_recommend2 VARCHAR(300),
    situation_recommend3 VARCHAR(300),
    cover_img_url VARCHAR(500),
    review_content TEXT,
    reg_date DATETIME NOT NULL DEFAULT CURRENT_TIMESTAMP
);

-- 사서들의 월간 추천도서
CREATE TABLE IF NOT EXISTS bm_lr_monthly (
    bm_lr_idx BIGINT AUTO_INCREMENT PRIMARY KEY,
    meta_book_idx BIGINT,
    menu_type VARCHAR(20),
    review_title VARCHAR(300),
    meta_title VARCHAR(300),
    meta_author VARCHAR(200),
    pub_name VARCHAR(200),
    isbn VARCHAR(20),
    pub_year VARCHAR(10),
    bm_lr_target_code VARCHAR(20),
    user_dept VARCHAR(100),
    user_nm VARCHAR(100),
    situation_recommend1 VARCHAR(300),
    situation_recommend2 VARCHAR(300),
    situation_recommend3 VARCHAR(300),
    review_content TEXT,
    cover_img_url VARCHAR(500),
    reg_date DATETIME NOT NULL DEFAULT CURRENT_TIMESTAMP
);

-- 연도별 서평집
CREATE TABLE IF NOT EXISTS bm_lr_compilation (
    bm_lr_com_idx BIGINT AUTO_INCREMENT PRIMARY KEY,
    bm_lr_com_name VARCHAR(300) NOT NULL,
    author VARCHAR(200),
    publisher VARCHAR(200),
    publish_year VARCHAR(10),
    link_url VARCHAR(500),
    cover_img_name VARCHAR(300)
);

-- 메인 배너 (ban_sort FIX: 고정, ORDER: 순서)
CREATE TABLE IF NOT EXISTS sco_banner (
    ban_key BIGINT AUTO_INCREMENT PRIMARY KEY,
    ban_sort VARCHAR(10) NOT NULL,
    ban_order INT NOT NULL DEFAULT 0,
    ban_image VARCHAR(300),
    ban_image_original VARCHAR(300),
    ban_image_ck_url VARCHAR(500),
    ban_act_start DATETIME,
    ban_act_end DATETIME
);

-- 한권의 도서, 테마 코드(첫 코드 S, T, R)와 연결
CREATE TABLE IF NOT EXISTS bm_one_book (
    bm_one_book_idx BIGINT AUTO_INCREMENT PRIMARY KEY,
    bm_one_book_title VARCHAR(300) NOT NULL,
    bm_one_book_author VARCHAR(200),
    bm_one_book_isbn VARCHAR(20),
    bm_one_book_img VARCHAR(500),
    pub_name VARCHAR(200),
    bm_one_book_pub_year VARCHAR(10),
    bm_one_book_level VARCHAR(20),
    bm_one_book_age VARCHAR(20),
    bm_one_book_txt_content TEXT,
    bm_one_book_order VARCHAR(10),
    bm_one_book_del_yn CHAR(1) NOT NULL DEFAULT 'N',
    bm_one_book_reg_date DATETIME NOT NULL DEFAULT CURRENT_TIMESTAMP
);

CREATE TABLE IF NOT EXISTS bm_one_tc_content (
    bm_one_tc_content_code VARCHAR(20) PRIMARY KEY,
    bm_one_tc_first_code CHAR(1) NOT NULL,
    bm_one_tc_content_code_org VARCHAR(20),
    bm_one_tc_content_name VARCHAR(200) NOT NULL,
    bm_one_tc_content_ex VARCHAR(1000),
    bm_one_tc_content_detail_sort VARCHAR(20)
);

CREATE TABLE IF NOT EXISTS bm_one_book_theme (
    bm_one_book_idx BIGINT NOT NULL,
    bm_one_tc_content_code VARCHAR(20) NOT NULL,
    PRIMARY KEY (bm_one_book_idx, bm_one_tc_content_code)
);

-- 내 첫도 추천도서
CREATE TABLE IF NOT EXISTS bm_post_rec (
    bm_post_rec_key BIGINT AUTO_INCREMENT PRIMARY KEY,
    bm_post_rec_cate VARCHAR(10),
    bm_post_rec_theme VARCHAR(200),
    meta_title VARCHAR(300) NOT NULL,
    meta_author VARCHAR(200),
    isbn VARCHAR(20),
    pub_name VARCHAR(200),
    cover_img_url VARCHAR(500),
    book_info TEXT,
    reg_date DATETIME NOT NULL DEFAULT CURRENT_TIMESTAMP
);

-- 책드림 꾸드림, 분류(대분류>소분류)와 연결
CREATE TABLE IF NOT EXISTS bm_dream (
    bm_dream_key BIGINT AUTO_INCREMENT PRIMARY KEY,
    meta_title VARCHAR(300) NOT NULL,
    meta_author VARCHAR(200),
    book_artist VARCHAR(200),
    book_trans_author VARCHAR(200),
    pub_name VARCHAR(200),
    isbn VARCHAR(20),
    cover_img_url VARCHAR(500),
    keywords VARCHAR(500),
    recommend_year VARCHAR(10),
    bm_dream_level VARCHAR(10),
    bm_target_group VARCHAR(100),
    book_info TEXT,
    bm_created DATETIME NOT NULL DEFAULT CURRENT_TIMESTAMP
);

CREATE TABLE IF NOT EXISTS bd_category (
    bd_code VARCHAR(20) PRIMARY KEY,
    bd_major_code VARCHAR(20) NOT NULL,
    bd_minor_code VARCHAR(20),
    bd_major_name VARCHAR(100) NOT NULL,
    bd_minor_name VARCHAR(100),
    bd_description VARCHAR(500)
);

CREATE TABLE IF NOT EXISTS bm_dream_cate (
    bm_dream_key BIGINT NOT NULL,
    bd_code VARCHAR(20) NOT NULL,
    PRIMARY KEY (bm_dream_key, bd_code)
);

-- 공공도서관과 관(지역)
CREATE TABLE IF NOT EXISTS lib_region (
    region_key BIGINT PRIMARY KEY,
    region_name VARCHAR(100) NOT NULL
);

CREATE TABLE IF NOT EXISTS pbl_library (
    pbl_no BIGINT AUTO_INCREMENT PRIMARY KEY,
    pbl_name VARCHAR(200) NOT NULL,
    region_key BIGINT NOT NULL,
    pbl_tel VARCHAR(50),
    pbl_url VARCHAR(300),
    pbl_address VARCHAR(300),
    pbl_type VARCHAR(20),
    pbl_gps_x VARCHAR(30),
    pbl_gps_y VARCHAR(30)
);

-- 회원
CREATE TABLE IF NOT EXISTS member (
    user_key BIGINT AUTO_INCREMENT PRIMARY KEY,
    user_id VARCHAR(50) NOT NULL UNIQUE,
    user_name VARCHAR(100)
);

-- 첨부파일 다운로드 이력과 항목/용도 코드
CREATE TABLE IF NOT EXISTS download_item_code (
    download_item_code VARCHAR(20) PRIMARY KEY,
    download_item_name VARCHAR(100) NOT NULL
);

CREATE TABLE IF NOT EXISTS download_use_code (
    download_use_code VARCHAR(20) PRIMARY KEY,
    download_use_name VARCHAR(100) NOT NULL
);

CREATE TABLE IF NOT EXISTS file_download_history (
    download_key BIGINT AUTO_INCREMENT PRIMARY KEY,
    download_item_code VARCHAR(20) NOT NULL,
    download_use_code VARCHAR(20) NOT NULL,
    user_organ VARCHAR(200) NOT NULL,
    download_use_note VARCHAR(1000),
    download_reg_date DATETIME NOT NULL DEFAULT CURRENT_TIMESTAMP
);

-- 시스템 관리자와 메뉴 권한
CREATE TABLE IF NOT EXISTS sys_manager (
    sys_key BIGINT AUTO_INCREMENT PRIMARY KEY,
    auth_code VARCHAR(20) NOT NULL DEFAULT 'ADMIN',
    sys_name VARCHAR(100) NOT NULL,
    sys_id VARCHAR(50) NOT NULL UNIQUE,
    sys_pw VARCHAR(100) NOT NULL,
    sys_ph VARCHAR(20),
    sys_pw_renew_date DATETIME,
    reg_date DATETIME NOT NULL DEFAULT CURRENT_TIMESTAMP,
    mod_date DATETIME,
    pw_err_count BIGINT NOT NULL DEFAULT 0,
    las_login_date DATETIME,
    login_count BIGINT NOT NULL DEFAULT 0,
    acc_limit CHAR(1) NOT NULL DEFAULT 'N'
);

CREATE TABLE IF NOT EXISTS sys_mng_authorize (
    sys_key BIGINT NOT NULL,
    menu_code VARCHAR(20) NOT NULL,
    PRIMARY KEY (sys_key, menu_code)
);
