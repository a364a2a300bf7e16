CREATE TABLE sys_cnarea (
  area_id     BIGINT AUTO_INCREMENT PRIMARY KEY,
  level       INT,
  parent_code BIGINT,
  area_code   BIGINT,
  zip_code    INT,
  city_code   VARCHAR(8),
  name        VARCHAR(50),
  short_name  VARCHAR(50),
  merger_name VARCHAR(100),
  pinyin      VARCHAR(50),
  lng         DOUBLE,
  lat         DOUBLE,
  is_deleted  INT DEFAULT 0 NOT NULL
);

CREATE TABLE sys_member (
  member_id  BIGINT AUTO_INCREMENT PRIMARY KEY,
  user_name  VARCHAR(64),
  nick_name  VARCHAR(64),
  password   VARCHAR(64),
  guid_code  VARCHAR(64),
  type_id    INT,
  dept_id    BIGINT,
  sex        INT,
  phone      VARCHAR(20),
  email      VARCHAR(64),
  card_id    VARCHAR(20),
  address    VARCHAR(255),
  status     INT,
  is_deleted INT DEFAULT 0 NOT NULL
);

CREATE TABLE sys_open_api (
  open_api_id   BIGINT AUTO_INCREMENT PRIMARY KEY,
  api_name      VARCHAR(100),
  auth_type     VARCHAR(20),
  app_id        VARCHAR(64),
  secret        VARCHAR(128),
  overtime      INT,
  auth_ip       VARCHAR(255),
  limit_request VARCHAR(20),
  limit_times   BIGINT,
  status        CHAR(1),
  is_deleted    INT DEFAULT 0 NOT NULL
);

CREATE TABLE sys_open_api_log (
  open_api_log_id BIGINT AUTO_INCREMENT PRIMARY KEY,
  app_id          VARCHAR(64),
  api_name        VARCHAR(100),
  request_ip      VARCHAR(64),
  request_time    TIMESTAMP,
  status          CHAR(1),
  is_deleted      INT DEFAULT 0 NOT NULL
);

CREATE TABLE sys_config (
  config_id    BIGINT AUTO_INCREMENT PRIMARY KEY,
  config_key   VARCHAR(100),
  config_value VARCHAR(500)
);

CREATE TABLE sys_dept (
  dept_id   BIGINT AUTO_INCREMENT PRIMARY KEY,
  parent_id BIGINT,
  dept_name VARCHAR(50)
);

CREATE TABLE sys_dict_data (
  dict_code  BIGINT AUTO_INCREMENT PRIMARY KEY,
  dict_sort  INT,
  dict_label VARCHAR(100),
  dict_value VARCHAR(100),
  dict_type  VARCHAR(100)
);
