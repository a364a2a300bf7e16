INSERT INTO sys_config (config_key, config_value) VALUES ('sys.user.initPassword', '123456');

INSERT INTO sys_dept (dept_id, parent_id, dept_name) VALUES (100, 0, '总公司');
INSERT INTO sys_dept (dept_id, parent_id, dept_name) VALUES (101, 100, '分公司');

INSERT INTO sys_dict_data (dict_sort, dict_label, dict_value, dict_type) VALUES (1, '普通会员', '1', 'sys_member_type');
INSERT INTO sys_dict_data (dict_sort, dict_label, dict_value, dict_type) VALUES (2, 'VIP会员', '2', 'sys_member_type');
